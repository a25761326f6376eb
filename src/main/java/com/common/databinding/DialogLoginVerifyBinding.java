/*
 * Holds references into the dialog_login_verify layout: an EditText for typing an answer, two
 * ImageViews, and three text views used as a title and yes/no actions. The inflate overloads build
 * the tree and hand it to bind. bind checks the six children in order and either returns a filled
 * instance or throws a NullPointerException naming the first missing id. All references are final
 * and set once in the private constructor.
 */
package com.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.R;

public final class DialogLoginVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Input field bound as EditText; reading and checking its text is left to callers, since nothing
   * here inspects it.
   */
  @NonNull
  public final EditText edVerifyAnswer;

  @NonNull
  public final ImageView ivVerifyContent;

  @NonNull
  public final ImageView ivVerifyCut;

  @NonNull
  public final TextView tvVerifyNo;

  @NonNull
  public final TextView tvVerifyTitle;

  /**
   * tvVerifyNo and tvVerifyYes are TextViews, so click listeners go on text views rather than
   * buttons.
   */
  @NonNull
  public final TextView tvVerifyYes;

  private DialogLoginVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edVerifyAnswer, @NonNull ImageView ivVerifyContent,
      @NonNull ImageView ivVerifyCut, @NonNull TextView tvVerifyNo, @NonNull TextView tvVerifyTitle,
      @NonNull TextView tvVerifyYes) {
    this.rootView = rootView;
    this.edVerifyAnswer = edVerifyAnswer;
    this.ivVerifyContent = ivVerifyContent;
    this.ivVerifyCut = ivVerifyCut;
    this.tvVerifyNo = tvVerifyNo;
    this.tvVerifyTitle = tvVerifyTitle;
    this.tvVerifyYes = tvVerifyYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root free to be set as a dialog's
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; a parent only provides layout params here.
    View root = inflater.inflate(R.layout.dialog_login_verify, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginVerifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ed_verify_answer;
      EditText edVerifyAnswer = ViewBindings.findChildViewById(rootView, id);
      if (edVerifyAnswer == null) {
        break missingId;
      }

      id = R.id.iv_verify_content;
      ImageView ivVerifyContent = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyContent == null) {
        break missingId;
      }

      // The id is iv_verifyCut, unlike the underscore-separated iv_verify_content; the layout id
      // must match this spelling exactly, or bind reports it as missing.
      id = R.id.iv_verifyCut;
      ImageView ivVerifyCut = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyCut == null) {
        break missingId;
      }

      id = R.id.tv_verify_no;
      TextView tvVerifyNo = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyNo == null) {
        break missingId;
      }

      id = R.id.tv_verify_title;
      TextView tvVerifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyTitle == null) {
        break missingId;
      }

      id = R.id.tv_verify_yes;
      TextView tvVerifyYes = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyYes == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all six
      // lookups succeed.
      return new DialogLoginVerifyBinding((ConstraintLayout) rootView, edVerifyAnswer,
          ivVerifyContent, ivVerifyCut, tvVerifyNo, tvVerifyTitle, tvVerifyYes);
    }
    // Reached only after a break, so id names the first of the six views that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
