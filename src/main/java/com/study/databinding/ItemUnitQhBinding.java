/*
 * Wraps the item_unit_qh layout, a ConstraintLayout root with nine required child views, including
 * a ProgressBar and a RecyclerView. Callers get a binding either by inflating the layout through
 * inflate or by passing an inflated root to bind. Every route reaches bind, which resolves the
 * nine ids in a fixed order. It then either builds the binding or throws an exception naming the
 * first missing id.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

public final class ItemUnitQhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root and distinct from rootView, found by the
   * constraint_heightenSkill id.
   */
  @NonNull
  public final ConstraintLayout constraintHeightenSkill;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivUnitStatus;

  @NonNull
  public final ProgressBar pbUnit;

  @NonNull
  public final RecyclerView rvUnitTag;

  @NonNull
  public final TextView tvIndexDesc;

  @NonNull
  public final TextView tvStudyStatus;

  @NonNull
  public final TextView tvUnitName;

  @NonNull
  public final TextView tvUnitStatus;

  /**
   * Called only from bind after every lookup has returned a view, so no field is ever null.
   */
  private ItemUnitQhBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintHeightenSkill, @NonNull ImageView ivRecord,
      @NonNull ImageView ivUnitStatus, @NonNull ProgressBar pbUnit,
      @NonNull RecyclerView rvUnitTag, @NonNull TextView tvIndexDesc,
      @NonNull TextView tvStudyStatus, @NonNull TextView tvUnitName,
      @NonNull TextView tvUnitStatus) {
    this.rootView = rootView;
    this.constraintHeightenSkill = constraintHeightenSkill;
    this.ivRecord = ivRecord;
    this.ivUnitStatus = ivUnitStatus;
    this.pbUnit = pbUnit;
    this.rvUnitTag = rvUnitTag;
    this.tvIndexDesc = tvIndexDesc;
    this.tvStudyStatus = tvStudyStatus;
    this.tvUnitName = tvUnitName;
    this.tvUnitStatus = tvUnitStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnitQhBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and no attach, so the root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnitQhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens by hand below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_unit_qh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnitQhBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.constraint_heightenSkill;
      ConstraintLayout constraintHeightenSkill = ViewBindings.findChildViewById(rootView, id);
      if (constraintHeightenSkill == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_unitStatus;
      ImageView ivUnitStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivUnitStatus == null) {
        break missingId;
      }

      id = R.id.pb_unit;
      ProgressBar pbUnit = ViewBindings.findChildViewById(rootView, id);
      if (pbUnit == null) {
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

      id = R.id.tv_studyStatus;
      TextView tvStudyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyStatus == null) {
        break missingId;
      }

      id = R.id.tv_unitName;
      TextView tvUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitName == null) {
        break missingId;
      }

      id = R.id.tv_unitStatus;
      TextView tvUnitStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitStatus == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemUnitQhBinding((ConstraintLayout) rootView, constraintHeightenSkill, ivRecord,
          ivUnitStatus, pbUnit, rvUnitTag, tvIndexDesc, tvStudyStatus, tvUnitName, tvUnitStatus);
    }
    // For example, if the first three lookups succeed but pb_unit is missing, id holds
    // R.id.pb_unit here and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
