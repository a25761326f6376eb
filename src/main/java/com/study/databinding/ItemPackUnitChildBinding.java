/*
 * Wraps the eleven views of the item_pack_unit_child layout in final typed fields: an inner
 * ConstraintLayout, two ImageViews, six TextViews and two plain Views. Callers either inflate a
 * new tree or hand an existing root to bind. Both routes run the same ordered id checks, then
 * either return a complete binding through the private constructor or fail with an exception
 * naming the first absent view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

public final class ItemPackUnitChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintUnit;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivUnit;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvStudyStatus;

  @NonNull
  public final TextView tvSuggest;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewBottom and viewTop are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  /**
   * Private: every instance comes from bind, after all eleven lookups have returned non-null.
   */
  private ItemPackUnitChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintUnit, @NonNull ImageView ivRecord,
      @NonNull ImageView ivUnit, @NonNull TextView tvDesc, @NonNull TextView tvIndex,
      @NonNull TextView tvStudyStatus, @NonNull TextView tvSuggest, @NonNull TextView tvTag,
      @NonNull TextView tvTitle, @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.constraintUnit = constraintUnit;
    this.ivRecord = ivRecord;
    this.ivUnit = ivUnit;
    this.tvDesc = tvDesc;
    this.tvIndex = tvIndex;
    this.tvStudyStatus = tvStudyStatus;
    this.tvSuggest = tvSuggest;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackUnitChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row without a parent, so no layout params are derived from a container for its
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackUnitChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; with true, the parent
    // would come back and the cast in bind would apply to the wrong view.
    View root = inflater.inflate(R.layout.item_pack_unit_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the lookups on the freshly inflated tree, so a layout that drops any bound id fails
    // here rather than at the first field access.
    return bind(root);
  }

  @NonNull
  public static ItemPackUnitChildBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // Checks go in field order, so with iv_unit and tv_tag both missing the exception names
    // iv_unit, the earlier one.
    missingId: {
      id = R.id.constraint_unit;
      ConstraintLayout constraintUnit = ViewBindings.findChildViewById(rootView, id);
      if (constraintUnit == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_unit;
      ImageView ivUnit = ViewBindings.findChildViewById(rootView, id);
      if (ivUnit == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_studyStatus;
      TextView tvStudyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyStatus == null) {
        break missingId;
      }

      id = R.id.tv_suggest;
      TextView tvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; anything else throws
      // ClassCastException here.
      return new ItemPackUnitChildBinding((ConstraintLayout) rootView, constraintUnit, ivRecord,
          ivUnit, tvDesc, tvIndex, tvStudyStatus, tvSuggest, tvTag, tvTitle, viewBottom, viewTop);
    }
    // id still holds the failing lookup, and getResourceName renders it as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
