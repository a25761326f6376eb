/*
 * Binds the nine views of layout_study_teacher_msg to typed final fields: a ConstraintLayout root,
 * a button, a nested ConstraintLayout, a RoundedImageView and five text views. inflate builds the
 * tree and hands its root to bind. bind resolves the eight children by ID in a fixed order, one
 * after another, and builds the binding only when every one is found. The first absent ID ends the
 * search and is reported by resource name in a NullPointerException.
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

public final class LayoutStudyTeacherMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFinishAdd;

  /**
   * Found by its own ID beneath the root, so it is a separate view from rootView and not an alias
   * of it.
   */
  @NonNull
  public final ConstraintLayout constraintTeacherMsg;

  /**
   * The lookup assigns straight to RoundedImageView, so the view at this ID must be that class or
   * a subclass, or the assignment throws ClassCastException.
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

  private LayoutStudyTeacherMsgBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutStudyTeacherMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStudyTeacherMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build the root's layout params; attaching is done separately
    // below, so the inflater never returns the parent in place of the root.
    View root = inflater.inflate(R.layout.layout_study_teacher_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStudyTeacherMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order, btn_finishAdd first and tv_wxService last, and each one
    // overwrites id before searching. That order decides which ID is reported when several are
    // absent.
    missingId: {
      id = R.id.btn_finishAdd;
      // The result is not cast by hand; its type comes from this declaration, so a wrong view
      // class at this ID fails at assignment.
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

      // Reached only when all eight lookups returned non-null; the root cast runs last, so a
      // non-ConstraintLayout root fails here with ClassCastException.
      return new LayoutStudyTeacherMsgBinding((ConstraintLayout) rootView, btnFinishAdd,
          constraintTeacherMsg, ivTeacherMsg, tvLx100, tvTeacherMsg, tvTeacherName, tvTeacherTag,
          tvWxService);
    }
    // For example, if tv_teacherName and tv_wxService are both absent, the search stops at
    // tv_teacherName, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
