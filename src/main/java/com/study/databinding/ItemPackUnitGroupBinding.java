/*
 * Provides typed references to the five views of the item_pack_unit_group layout. inflate produces
 * the tree and passes its root to bind, which looks up each id under that root in order. A
 * complete set yields a binding through the private constructor, while the first failed lookup
 * ends in an exception carrying that id's resource name.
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

public final class ItemPackUnitGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintPackGroup;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvStudyStatus;

  @NonNull
  public final TextView tvTitle;

  private ItemPackUnitGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintPackGroup, @NonNull ImageView ivStatus,
      @NonNull TextView tvDesc, @NonNull TextView tvStudyStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintPackGroup = constraintPackGroup;
    this.ivStatus = ivStatus;
    this.tvDesc = tvDesc;
    this.tvStudyStatus = tvStudyStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackUnitGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached and without a parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackUnitGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned view is this layout's own root, which bind casts; attaching
    // to the parent happens afterwards, and only if requested.
    View root = inflater.inflate(R.layout.item_pack_unit_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackUnitGroupBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // Because of the fixed order, with both iv_status and tv_title missing the message names
    // iv_status.
    missingId: {
      id = R.id.constraint_packGroup;
      ConstraintLayout constraintPackGroup = ViewBindings.findChildViewById(rootView, id);
      if (constraintPackGroup == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_studyStatus;
      TextView tvStudyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout, matching the rootView field type;
      // otherwise the cast throws.
      return new ItemPackUnitGroupBinding((ConstraintLayout) rootView, constraintPackGroup, ivStatus,
          tvDesc, tvStudyStatus, tvTitle);
    }
    // Reached only after a break, so id names the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
