/*
 * Binds the item_unit_xl layout to a holder of its root ConstraintLayout and six children: a
 * nested ConstraintLayout, two ImageViews, a RecyclerView and two TextViews. Inflate creates the
 * tree and delegates to bind, which finds each child by id in sequence. The holder is built only
 * when all six exist. It keeps no other state; callers reach the children through the public final
 * fields and the root through getRoot.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

public final class ItemUnitXlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout child, separate from the private rootView returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintReviewUnit;

  @NonNull
  public final ImageView ivUnitReport;

  @NonNull
  public final ImageView ivUnitStatus;

  @NonNull
  public final RecyclerView rvUnitTag;

  @NonNull
  public final TextView tvIndexDesc;

  @NonNull
  public final TextView tvUnitName;

  private ItemUnitXlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintReviewUnit, @NonNull ImageView ivUnitReport,
      @NonNull ImageView ivUnitStatus, @NonNull RecyclerView rvUnitTag,
      @NonNull TextView tvIndexDesc, @NonNull TextView tvUnitName) {
    this.rootView = rootView;
    this.constraintReviewUnit = constraintReviewUnit;
    this.ivUnitReport = ivUnitReport;
    this.ivUnitStatus = ivUnitStatus;
    this.rvUnitTag = rvUnitTag;
    this.tvIndexDesc = tvIndexDesc;
    this.tvUnitName = tvUnitName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnitXlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnitXlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_unit_xl, parent, false);
    // Here parent must be non-null when attachToParent is true. The inflate call above used attach
    // false so that root is the layout's own view and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnitXlBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id ends the block and is reported.
    int id;
    missingId: {
      // Ids are checked in constructor-argument order. A layout lacking both iv_unitStatus and
      // tv_unitName breaks at iv_unitStatus and reports only that one, and the two views found
      // before it are discarded.
      id = R.id.constraint_reviewUnit;
      ConstraintLayout constraintReviewUnit = ViewBindings.findChildViewById(rootView, id);
      if (constraintReviewUnit == null) {
        break missingId;
      }

      id = R.id.iv_unitReport;
      ImageView ivUnitReport = ViewBindings.findChildViewById(rootView, id);
      if (ivUnitReport == null) {
        break missingId;
      }

      id = R.id.iv_unitStatus;
      ImageView ivUnitStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivUnitStatus == null) {
        break missingId;
      }

      id = R.id.rv_unitTag;
      RecyclerView rvUnitTag = ViewBindings.findChildViewById(rootView, id);
      if (rvUnitTag == null) {
        break missingId;
      }

      id = R.id.tv_indexDesc;
      TextView tvIndexDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexDesc == null) {
        break missingId;
      }

      id = R.id.tv_unitName;
      TextView tvUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitName == null) {
        break missingId;
      }

      // Reaching this line means all six lookups returned non-null, which backs the @NonNull
      // fields. The root must also be a ConstraintLayout for the cast to succeed.
      return new ItemUnitXlBinding((ConstraintLayout) rootView, constraintReviewUnit, ivUnitReport,
          ivUnitStatus, rvUnitTag, tvIndexDesc, tvUnitName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
