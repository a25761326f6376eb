/*
 * Holds typed references to the views of the layout_pad_study_teacher_msg layout: a Button, a
 * nested ConstraintLayout, a RoundedImageView and five TextViews under a ConstraintLayout root.
 * Both inflate overloads delegate to bind, which can also be called on a view inflated elsewhere.
 * bind checks each required child in turn and creates the binding only after all eight are found,
 * so no public field is ever null.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutPadStudyTeacherMsgBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFinishAdd;

  /**
   * A ConstraintLayout inside the root, found by ID like the other children.
   */
  @NonNull
  public final ConstraintLayout constraintTeacherMsg;

  /**
   * Image view type from the makeramen rounded-image library, matched to the widget declared in
   * the layout.
   */
  @NonNull
  public final RoundedImageView ivTeacherMsg;

  @NonNull
  public final TextView tvLx100;

  @NonNull
  public final TextView tvTeacherMsg;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTeacherTag;

  @NonNull
  public final TextView tvWxService;

  /**
   * Only bind calls this, after every view has been found.
   */
  private LayoutPadStudyTeacherMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFinishAdd, @NonNull ConstraintLayout constraintTeacherMsg,
      @NonNull RoundedImageView ivTeacherMsg, @NonNull TextView tvLx100,
      @NonNull TextView tvTeacherMsg, @NonNull TextView tvTeacherName,
      @NonNull TextView tvTeacherTag, @NonNull TextView tvWxService) {
    this.rootView = rootView;
    this.btnFinishAdd = btnFinishAdd;
    this.constraintTeacherMsg = constraintTeacherMsg;
    this.ivTeacherMsg = ivTeacherMsg;
    this.tvLx100 = tvLx100;
    this.tvTeacherMsg = tvTeacherMsg;
    this.tvTeacherName = tvTeacherName;
    this.tvTeacherTag = tvTeacherTag;
    this.tvWxService = tvWxService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPadStudyTeacherMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPadStudyTeacherMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; the parent only supplies layout params, and
    // attaching happens below.
    View root = inflater.inflate(R.layout.layout_pad_study_teacher_msg, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPadStudyTeacherMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Each null check breaks out of this block with id naming the missing view; e.g. if
    // btn_finishAdd and constraint_teacherMsg are found but iv_teacherMsg is not, id is
    // R.id.iv_teacherMsg when the error path runs.
    missingId: {
      id = R.id.btn_finishAdd;
      Button btnFinishAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnFinishAdd == null) {
        break missingId;
      }

      id = R.id.constraint_teacherMsg;
      ConstraintLayout constraintTeacherMsg = ViewBindings.findChildViewById(rootView, id);
      if (constraintTeacherMsg == null) {
        break missingId;
      }

      id = R.id.iv_teacherMsg;
      RoundedImageView ivTeacherMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherMsg == null) {
        break missingId;
      }

      id = R.id.tv_lx100;
      TextView tvLx100 = ViewBindings.findChildViewById(rootView, id);
      if (tvLx100 == null) {
        break missingId;
      }

      id = R.id.tv_teacherMsg;
      TextView tvTeacherMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherMsg == null) {
        break missingId;
      }

      id = R.id.tv_teacherName;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_teacherTag;
      TextView tvTeacherTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherTag == null) {
        break missingId;
      }

      id = R.id.tv_wxService;
      TextView tvWxService = ViewBindings.findChildViewById(rootView, id);
      if (tvWxService == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a ConstraintLayout; another root type throws
      // ClassCastException.
      return new LayoutPadStudyTeacherMsgBinding((ConstraintLayout) rootView, btnFinishAdd,
          constraintTeacherMsg, ivTeacherMsg, tvLx100, tvTeacherMsg, tvTeacherName, tvTeacherTag,
          tvWxService);
    }
    // Only reachable through a break; the resource name makes the exception identify which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
