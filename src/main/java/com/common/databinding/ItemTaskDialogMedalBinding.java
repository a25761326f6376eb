/*
 * Inflates the item_task_dialog_medal layout, or wraps an existing view of it, in an object
 * holding typed references to the root, a nested ConstraintLayout, two image views and three text
 * views. Both inflate overloads end in bind, which looks up each child once so callers read fields
 * instead of calling findViewById. The root is also stored as the constraint field, so constraint
 * and getRoot() return the same object. An instance exists only when every listed view was found;
 * otherwise bind throws.
 */
package com.common.databinding;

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

import com.common.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemTaskDialogMedalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ConstraintLayout constraintMedal;

  @NonNull
  public final ImageView ivTaskMedal;

  @NonNull
  public final RoundedImageView rivMedal;

  @NonNull
  public final TextView tvCardDesc;

  @NonNull
  public final TextView tvCardTeacher;

  @NonNull
  public final TextView tvCardTime;

  private ItemTaskDialogMedalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull ConstraintLayout constraintMedal,
      @NonNull ImageView ivTaskMedal, @NonNull RoundedImageView rivMedal,
      @NonNull TextView tvCardDesc, @NonNull TextView tvCardTeacher, @NonNull TextView tvCardTime) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.constraintMedal = constraintMedal;
    this.ivTaskMedal = ivTaskMedal;
    this.rivMedal = rivMedal;
    this.tvCardDesc = tvCardDesc;
    this.tvCardTeacher = tvCardTeacher;
    this.tvCardTime = tvCardTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskDialogMedalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes produce no LayoutParams, and the view
    // stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskDialogMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; a non-null parent only supplies LayoutParams. When
    // attachToParent is true, parent must be non-null or addView below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_task_dialog_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskDialogMedalBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException rather than the missing-view error.
    ConstraintLayout constraint = (ConstraintLayout) rootView;

    int id;
    // Each step stores its ID in id before the null check, so a break leaves id naming the first
    // absent view in this order. For example, if riv_medal is missing, the two earlier lookups
    // succeed, id holds R.id.riv_medal, and the later lookups never run.
    missingId: {
      id = R.id.constraint_medal;
      ConstraintLayout constraintMedal = ViewBindings.findChildViewById(rootView, id);
      if (constraintMedal == null) {
        break missingId;
      }

      id = R.id.iv_taskMedal;
      ImageView ivTaskMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskMedal == null) {
        break missingId;
      }

      id = R.id.riv_medal;
      RoundedImageView rivMedal = ViewBindings.findChildViewById(rootView, id);
      if (rivMedal == null) {
        break missingId;
      }

      id = R.id.tv_cardDesc;
      TextView tvCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDesc == null) {
        break missingId;
      }

      id = R.id.tv_cardTeacher;
      TextView tvCardTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTeacher == null) {
        break missingId;
      }

      id = R.id.tv_cardTime;
      TextView tvCardTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTime == null) {
        break missingId;
      }

      return new ItemTaskDialogMedalBinding((ConstraintLayout) rootView, constraint,
          constraintMedal, ivTaskMedal, rivMedal, tvCardDesc, tvCardTeacher, tvCardTime);
    }
    // getResourceName turns the int into a readable name of the form package:id/entry, so the
    // message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
