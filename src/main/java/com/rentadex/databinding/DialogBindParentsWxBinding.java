/*
 * Wraps the views of the dialog_bind_parents_wx layout in one object whose public final fields
 * give typed, non-null access to eleven child views and the ConstraintLayout root. Callers either
 * inflate the layout through one of the two inflate methods, both of which end in bind, or hand an
 * already inflated root straight to bind. bind looks each view up by id in a fixed order and
 * builds the object only when all eleven are found; otherwise it throws, naming the first id it
 * could not find. Every reference is final, so an instance never changes after construction.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class DialogBindParentsWxBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which satisfies the ViewBinding contract with the narrower
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final ConstraintLayout constraintBdParentsWx;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ConstraintLayout constraintQRCode;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleStart;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor stores them without further checks.
   */
  private DialogBindParentsWxBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnFinish,
      @NonNull ConstraintLayout constraintBdParentsWx, @NonNull ConstraintLayout constraintBottom,
      @NonNull ConstraintLayout constraintQRCode, @NonNull ImageView ivDismiss,
      @NonNull ImageView ivQRCode, @NonNull TextView tvHead, @NonNull TextView tvHint,
      @NonNull TextView tvOperation, @NonNull TextView tvTitle, @NonNull TextView tvTitleStart) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.constraintBdParentsWx = constraintBdParentsWx;
    this.constraintBottom = constraintBottom;
    this.constraintQRCode = constraintQRCode;
    this.ivDismiss = ivDismiss;
    this.ivQRCode = ivQRCode;
    this.tvHead = tvHead;
    this.tvHint = tvHint;
    this.tvOperation = tvOperation;
    this.tvTitle = tvTitle;
    this.tvTitleStart = tvTitleStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindParentsWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false, so a non-null parent only supplies
   * layout params for the root. The root is added afterwards by addView, and only when
   * attachToParent is true. Passing true with a null parent reaches addView on null and throws
   * NullPointerException.
   */
  @NonNull
  public static DialogBindParentsWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bind_parents_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its id in id before searching, so when a lookup returns null and break leaves
   * the labelled block, id still names the missing view. For example, if btnFinish is found but
   * constraint_bdParentsWx is not, the block exits with id equal to R.id.constraint_bdParentsWx
   * and the exception names that resource. Only the first missing view in this order is reported.
   */
  @NonNull
  public static DialogBindParentsWxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnFinish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.constraint_bdParentsWx;
      ConstraintLayout constraintBdParentsWx = ViewBindings.findChildViewById(rootView, id);
      if (constraintBdParentsWx == null) {
        break missingId;
      }

      // This id, like iv_dismiss and tv_title, comes from com.pay.R rather than com.rentadex.R.
      // Switching the class would look up a different constant.
      id = com.pay.R.id.constraint_bottom;
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.constraint_QRCode;
      ConstraintLayout constraintQRCode = ViewBindings.findChildViewById(rootView, id);
      if (constraintQRCode == null) {
        break missingId;
      }

      id = com.pay.R.id.iv_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.ivQRCode;
      ImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      TextView tvOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvOperation == null) {
        break missingId;
      }

      id = com.pay.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_titleStart;
      TextView tvTitleStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStart == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // view passed to bind is not a ConstraintLayout.
      return new DialogBindParentsWxBinding((ConstraintLayout) rootView, btnFinish,
          constraintBdParentsWx, constraintBottom, constraintQRCode, ivDismiss, ivQRCode, tvHead,
          tvHint, tvOperation, tvTitle, tvTitleStart);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
