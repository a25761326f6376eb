/*
 * Holds typed references to the views of the pad assets record layout so callers reach each widget
 * without repeated id lookups. Both inflate overloads end in bind, and a caller can also hand an
 * already inflated tree to bind directly. bind looks up thirteen child ids in a fixed order and
 * builds an instance only when every one is found; otherwise it throws naming the first id that
 * was missing. Every field is final and set once by the private constructor, so a binding is never
 * re-pointed at another tree.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.TemplateTitle;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.taltarex.R;

public final class ActivityPadAssetsRecordBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; it is the very view bind received, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLeCoinMsg;

  @NonNull
  public final SmartRefreshLayout refreshAssetsRecord;

  @NonNull
  public final RecyclerView rvAssetsRecord;

  @NonNull
  public final TemplateTitle titleBarAssetsRecord;

  @NonNull
  public final TextView tvConvertLeCoin;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvCreditNum;

  @NonNull
  public final TextView tvLeCoin;

  @NonNull
  public final TextView tvLeCoinNum;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvWeekMsg;

  @NonNull
  public final View viewMiddle;

  @NonNull
  public final View viewMiddle1;

  /**
   * Only bind calls this, and only after all thirteen lookups returned non-null views, which is
   * what backs the NonNull annotations on every field.
   */
  private ActivityPadAssetsRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLeCoinMsg, @NonNull SmartRefreshLayout refreshAssetsRecord,
      @NonNull RecyclerView rvAssetsRecord, @NonNull TemplateTitle titleBarAssetsRecord,
      @NonNull TextView tvConvertLeCoin, @NonNull TextView tvCredit, @NonNull TextView tvCreditNum,
      @NonNull TextView tvLeCoin, @NonNull TextView tvLeCoinNum, @NonNull TextView tvWeek,
      @NonNull TextView tvWeekMsg, @NonNull View viewMiddle, @NonNull View viewMiddle1) {
    this.rootView = rootView;
    this.constraintLeCoinMsg = constraintLeCoinMsg;
    this.refreshAssetsRecord = refreshAssetsRecord;
    this.rvAssetsRecord = rvAssetsRecord;
    this.titleBarAssetsRecord = titleBarAssetsRecord;
    this.tvConvertLeCoin = tvConvertLeCoin;
    this.tvCredit = tvCredit;
    this.tvCreditNum = tvCreditNum;
    this.tvLeCoin = tvLeCoin;
    this.tvLeCoinNum = tvLeCoinNum;
    this.tvWeek = tvWeek;
    this.tvWeekMsg = tvWeekMsg;
    this.viewMiddle = viewMiddle;
    this.viewMiddle1 = viewMiddle1;
  }

  /**
   * Hands back the root passed to bind, unchanged, to meet the ViewBinding contract.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is attached to
   * nothing.
   */
  @NonNull
  public static ActivityPadAssetsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPadAssetsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a given parent only supplies layout params, and the
    // separate addView below does the attaching, so when attachToParent is true the parent must be
    // non-null.
    View root = inflater.inflate(com.rentadex.R.layout.activity_pad_assets_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if an id is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPadAssetsRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the failed view; for
    // example, if tv_week is absent the nine earlier lookups succeed and the message names
    // tv_week.
    missingId: {
      id = R.id.constraint_leCoin_msg;
      ConstraintLayout constraintLeCoinMsg = ViewBindings.findChildViewById(rootView, id);
      if (constraintLeCoinMsg == null) {
        break missingId;
      }

      id = R.id.refresh_assets_record;
      SmartRefreshLayout refreshAssetsRecord = ViewBindings.findChildViewById(rootView, id);
      if (refreshAssetsRecord == null) {
        break missingId;
      }

      id = R.id.rv_assets_record;
      RecyclerView rvAssetsRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvAssetsRecord == null) {
        break missingId;
      }

      id = R.id.titleBar_assets_record;
      TemplateTitle titleBarAssetsRecord = ViewBindings.findChildViewById(rootView, id);
      if (titleBarAssetsRecord == null) {
        break missingId;
      }

      id = R.id.tv_convertLeCoin;
      TextView tvConvertLeCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvConvertLeCoin == null) {
        break missingId;
      }

      id = R.id.tv_credit;
      TextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tv_credit_num;
      TextView tvCreditNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditNum == null) {
        break missingId;
      }

      id = R.id.tv_leCoin;
      TextView tvLeCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvLeCoin == null) {
        break missingId;
      }

      id = R.id.tv_leCoinNum;
      TextView tvLeCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLeCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_week_msg;
      TextView tvWeekMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekMsg == null) {
        break missingId;
      }

      id = com.rentadex.R.id.view_middle;
      View viewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddle == null) {
        break missingId;
      }

      id = com.rentadex.R.id.view_middle1;
      View viewMiddle1 = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddle1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type raises
      // ClassCastException here, after every child lookup has passed.
      return new ActivityPadAssetsRecordBinding((ConstraintLayout) rootView, constraintLeCoinMsg,
          refreshAssetsRecord, rvAssetsRecord, titleBarAssetsRecord, tvConvertLeCoin, tvCredit,
          tvCreditNum, tvLeCoin, tvLeCoinNum, tvWeek, tvWeekMsg, viewMiddle, viewMiddle1);
    }
    // Reached only through a break; getResourceName turns the int id into its package-qualified
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
