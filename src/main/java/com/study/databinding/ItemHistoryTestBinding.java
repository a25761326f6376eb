/*
 * Binds the item_history_test layout, with a LinearLayout root, to seven required views held in
 * final fields. The inflate overloads create the view tree and pass its root to bind. bind looks
 * up each ID in a fixed order and calls the private constructor only after all seven are found, so
 * no field of an instance is ever null. If an ID is missing, the call fails with an exception that
 * names it.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

public final class ItemHistoryTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearDoHistory;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvGetCredit;

  @NonNull
  public final TextView tvGetPoint;

  @NonNull
  public final TextView tvReproduce;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUseTime;

  /**
   * Private; bind is the only caller, so all arguments are already checked to be non-null.
   */
  private ItemHistoryTestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearDoHistory, @NonNull TextView tvFinishTime,
      @NonNull TextView tvGetCredit, @NonNull TextView tvGetPoint, @NonNull TextView tvReproduce,
      @NonNull TextView tvTime, @NonNull TextView tvUseTime) {
    this.rootView = rootView;
    this.linearDoHistory = linearDoHistory;
    this.tvFinishTime = tvFinishTime;
    this.tvGetCredit = tvGetCredit;
    this.tvGetPoint = tvGetPoint;
    this.tvReproduce = tvReproduce;
    this.tvTime = tvTime;
    this.tvUseTime = tvUseTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, is used only to build matching layout params here. Attaching happens
    // separately so that bind gets the layout root, and attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_history_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block is the only way to reach the throw. id is always set before each
    // lookup, so it names the failing view.
    missingId: {
      id = R.id.linear_doHistory;
      // The search covers rootView's child subtrees but not rootView; a root that is not a
      // ViewGroup finds nothing and ends in the missing-ID error for linear_doHistory.
      LinearLayout linearDoHistory = ViewBindings.findChildViewById(rootView, id);
      if (linearDoHistory == null) {
        break missingId;
      }

      id = R.id.tv_finishTime;
      TextView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_getCredit;
      TextView tvGetCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCredit == null) {
        break missingId;
      }

      id = R.id.tv_getPoint;
      TextView tvGetPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPoint == null) {
        break missingId;
      }

      id = R.id.tv_reproduce;
      TextView tvReproduce = ViewBindings.findChildViewById(rootView, id);
      if (tvReproduce == null) {
        break missingId;
      }

      // Order matters for the message only: a layout missing both tv_time and tv_useTime reports
      // tv_time, and tv_useTime is never looked up.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_useTime;
      TextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTime == null) {
        break missingId;
      }

      // Requires the layout's top-level element to be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ItemHistoryTestBinding((LinearLayout) rootView, linearDoHistory, tvFinishTime,
          tvGetCredit, tvGetPoint, tvReproduce, tvTime, tvUseTime);
    }
    // Converts the failing numeric ID to its package:type/entry resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
