/*
 * Binds the item_get_card_dialog_medal layout: one ConstraintLayout, one ImageView, one
 * RoundedImageView from the roundedimageview library and four TextViews, all held next to the
 * root. The inflate overloads build the tree and pass it to bind, which checks each child in a
 * fixed order and stops at the first missing one. The constraint field is the root itself, not a
 * separate child.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.study.R;

public final class ItemGetCardDialogMedalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView and getRoot, since bind takes it from the root instead of looking it
   * up.
   */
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

  @NonNull
  public final TextView tvProgress;

  private ItemGetCardDialogMedalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull ConstraintLayout constraintMedal,
      @NonNull ImageView ivTaskMedal, @NonNull RoundedImageView rivMedal,
      @NonNull TextView tvCardDesc, @NonNull TextView tvCardTeacher, @NonNull TextView tvCardTime,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.constraintMedal = constraintMedal;
    this.ivTaskMedal = ivTaskMedal;
    this.rivMedal = rivMedal;
    this.tvCardDesc = tvCardDesc;
    this.tvCardTeacher = tvCardTeacher;
    this.tvCardTime = tvCardTime;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGetCardDialogMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGetCardDialogMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; attaching is done by hand, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_get_card_dialog_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGetCardDialogMedalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast from the root before any lookup; a root of another type throws ClassCastException
      // here, ahead of any missing-view check.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      // id is set before each lookup so that a break leaves it naming the first missing view; e.g.
      // with iv_taskMedal absent, tv_cardDesc is never searched.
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
      // The lookup's return type comes from this variable, so a view with this ID that is not a
      // RoundedImageView fails with ClassCastException rather than counting as missing.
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

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root fills both rootView and constraint.
      return new ItemGetCardDialogMedalBinding((ConstraintLayout) rootView, constraint,
          constraintMedal, ivTaskMedal, rivMedal, tvCardDesc, tvCardTeacher, tvCardTime,
          tvProgress);
    }
    // The resource name of the missing ID goes into the exception message, so the failure names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
