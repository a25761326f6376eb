/*
 * Turns the activity_pad_exlusive_teacher layout into typed view references so callers skip
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind looks
 * up each required child by id in a fixed order and stops at the first one that is absent. It then
 * either builds the binding through the private constructor or throws an exception naming that id.
 * The fields are final and set once, so a binding only reflects the tree it was bound to.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.StatusBarHeightView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pay.R;

public final class ActivityPadExlusiveTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityAddTeacher;

  @NonNull
  public final Button btnAddTeacher;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBgAddTeacher;

  @NonNull
  public final RoundedImageView ivTeacherCode;

  @NonNull
  public final RoundedImageView ivTeacherHead;

  @NonNull
  public final LinearLayout linearCode;

  @NonNull
  public final StatusBarHeightView mStatusBarHeightView;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvSavePicture;

  @NonNull
  public final TextView tvSuggestions;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTitle;

  private ActivityPadExlusiveTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityAddTeacher, @NonNull Button btnAddTeacher,
      @NonNull ImageView ivBack, @NonNull ImageView ivBgAddTeacher,
      @NonNull RoundedImageView ivTeacherCode, @NonNull RoundedImageView ivTeacherHead,
      @NonNull LinearLayout linearCode, @NonNull StatusBarHeightView mStatusBarHeightView,
      @NonNull TextView tvRemind, @NonNull TextView tvSavePicture, @NonNull TextView tvSuggestions,
      @NonNull TextView tvTeacher, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityAddTeacher = activityAddTeacher;
    this.btnAddTeacher = btnAddTeacher;
    this.ivBack = ivBack;
    this.ivBgAddTeacher = ivBgAddTeacher;
    this.ivTeacherCode = ivTeacherCode;
    this.ivTeacherHead = ivTeacherHead;
    this.linearCode = linearCode;
    this.mStatusBarHeightView = mStatusBarHeightView;
    this.tvRemind = tvRemind;
    this.tvSavePicture = tvSavePicture;
    this.tvSuggestions = tvSuggestions;
    this.tvTeacher = tvTeacher;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPadExlusiveTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_* attributes are not turned into LayoutParams and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPadExlusiveTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below. The parent
    // is still passed so the root's layout attributes become params of that parent's type. If
    // attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    View root = inflater.inflate(com.rentadex.R.layout.activity_pad_exlusive_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so a missing id still throws even though the view has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPadExlusiveTeacherBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that finds nothing breaks out of this labelled block, leaving id set to the
    // missing view. The code after the block is therefore reached only on failure.
    missingId: {
      // The root itself serves as activityAddTeacher, because findChildViewById searches only
      // below the root. The cast throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      ConstraintLayout activityAddTeacher = (ConstraintLayout) rootView;

      // Unqualified R is com.pay.R in this file. Other ids come from com.rentadex.R and
      // com.home.R, so each stays qualified with the class that declares it.
      id = R.id.btn_add_teacher;
      // Returns null when no descendant has this id. A view of another class with this id instead
      // throws ClassCastException on this assignment.
      Button btnAddTeacher = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTeacher == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.rentadex.R.id.iv_bgAddTeacher;
      ImageView ivBgAddTeacher = ViewBindings.findChildViewById(rootView, id);
      if (ivBgAddTeacher == null) {
        break missingId;
      }

      id = R.id.iv_teacherCode;
      RoundedImageView ivTeacherCode = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherCode == null) {
        break missingId;
      }

      id = R.id.iv_teacherHead;
      RoundedImageView ivTeacherHead = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherHead == null) {
        break missingId;
      }

      id = com.rentadex.R.id.linear_code;
      LinearLayout linearCode = ViewBindings.findChildViewById(rootView, id);
      if (linearCode == null) {
        break missingId;
      }

      id = com.home.R.id.mStatusBarHeightView;
      StatusBarHeightView mStatusBarHeightView = ViewBindings.findChildViewById(rootView, id);
      if (mStatusBarHeightView == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = com.rentadex.R.id.tv_savePicture;
      TextView tvSavePicture = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePicture == null) {
        break missingId;
      }

      id = R.id.tv_suggestions;
      TextView tvSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestions == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityPadExlusiveTeacherBinding((ConstraintLayout) rootView, activityAddTeacher,
          btnAddTeacher, ivBack, ivBgAddTeacher, ivTeacherCode, ivTeacherHead, linearCode,
          mStatusBarHeightView, tvRemind, tvSavePicture, tvSuggestions, tvTeacher, tvTitle);
    }
    // getResourceName turns the numeric id into the form package:type/entry. For example, a
    // missing tv_title gives a message ending in ":id/tv_title". Only the first missing view in
    // the order above is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in this exception rather than a null return, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
