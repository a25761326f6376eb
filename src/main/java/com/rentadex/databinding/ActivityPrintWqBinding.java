/*
 * Binds the activity_print_wq layout's title bar, list, all-check checkbox, bottom container and
 * three text views to typed fields. Both inflate overloads end in bind, which resolves seven ids
 * in declaration order and builds the holder only when each one is present. On the first missing
 * id it stops and throws a NullPointerException carrying that id's resource name, so later ids are
 * not checked.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.TemplateTitle;
import com.rentadex.R;

public final class ActivityPrintWqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are public and final, so callers use them directly and cannot reassign them; each is
   * non-null once bind returns.
   */
  @NonNull
  public final CheckBox cbAllCheck;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TemplateTitle titleBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCheckedNum;

  @NonNull
  public final TextView tvPrint;

  /**
   * Private; bind is the only caller and passes views it has already checked.
   */
  private ActivityPrintWqBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbAllCheck,
      @NonNull ConstraintLayout constraintBottom, @NonNull RecyclerView rvList,
      @NonNull TemplateTitle titleBar, @NonNull TextView tvCancel,
      @NonNull TextView tvCheckedNum, @NonNull TextView tvPrint) {
    this.rootView = rootView;
    this.cbAllCheck = cbAllCheck;
    this.constraintBottom = constraintBottom;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.tvCheckedNum = tvCheckedNum;
    this.tvPrint = tvPrint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent; the result's root is detached.
   */
  @NonNull
  public static ActivityPrintWqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintWqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only provides layout params; the addView
    // below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_print_wq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintWqBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cb_allCheck;
      CheckBox cbAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbAllCheck == null) {
        break missingId;
      }

      // This id is read from com.pay.R, not com.rentadex.R. Lookup is by numeric value, so both
      // must resolve to the same id.
      id = com.pay.R.id.constraint_bottom;
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TemplateTitle titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_checkedNum;
      TextView tvCheckedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckedNum == null) {
        break missingId;
      }

      id = R.id.tv_print;
      TextView tvPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      // Arguments follow constructor order; the root cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new ActivityPrintWqBinding((ConstraintLayout) rootView, cbAllCheck, constraintBottom,
          rvList, titleBar, tvCancel, tvCheckedNum, tvPrint);
    }
    // id holds the lookup that broke out: if only tv_cancel is absent, the four earlier lookups
    // succeed and id is R.id.tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
