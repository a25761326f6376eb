/*
 * Wraps the views of the dialog_pad_bind_parents_wx layout behind typed, non-null fields. It binds
 * the same eleven view ids to the same field names and types as DialogBindParentsWxBinding, so the
 * two bindings differ only in the layout resource they inflate. Code that works with one can use
 * the other with the same field names. Construction always goes through bind, which either finds
 * every view or throws. No lookup is deferred to later use.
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

public final class DialogPadBindParentsWxBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public view fields all refer to descendants of this view.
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
   * Only bind calls this, after each reference has been found, so no field can be null.
   */
  private DialogPadBindParentsWxBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFinish, @NonNull ConstraintLayout constraintBdParentsWx,
      @NonNull ConstraintLayout constraintBottom, @NonNull ConstraintLayout constraintQRCode,
      @NonNull ImageView ivDismiss, @NonNull ImageView ivQRCode, @NonNull TextView tvHead,
      @NonNull TextView tvHint, @NonNull TextView tvOperation, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleStart) {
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

  /**
   * Inflates without a parent, so the root's layout params come only from its own XML, and the
   * root stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static DialogPadBindParentsWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; a given parent is used only for layout params unless
   * attachToParent is true. In that case the root is added with addView, and a null parent then
   * fails with NullPointerException.
   */
  @NonNull
  public static DialogPadBindParentsWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pad_bind_parents_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPadBindParentsWxBinding bind(@NonNull View rootView) {
    // Holds the id of the view being searched for, so that after a failed lookup it tells the
    // exception which view was missing.
    int id;
    // The lookups run in a fixed order and stop at the first null. If both ivQRCode and tvHint are
    // absent, only R.id.ivQRCode is reported, because it is checked first.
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

      // constraint_bottom, iv_dismiss and tv_title resolve through com.pay.R, while the other ids
      // resolve through com.rentadex.R.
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

      // All eleven lookups must succeed to get here. The root is cast without a check, so a root
      // of any other type throws ClassCastException.
      return new DialogPadBindParentsWxBinding((ConstraintLayout) rootView, btnFinish,
          constraintBdParentsWx, constraintBottom, constraintQRCode, ivDismiss, ivQRCode, tvHead,
          tvHint, tvOperation, tvTitle, tvTitleStart);
    }
    // The message carries the full resource name rather than the bare integer, which helps
    // identify which layout variant lacks the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
