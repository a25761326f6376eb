/*
 * Binds the layout_pop_share_print layout to eight required descendants: two ConstraintLayout
 * groups, three ImageViews and three TextViews. inflate produces the view tree and passes it to
 * bind. bind looks each one up by ID in field order and builds the instance only once all are
 * found. A missing view stops binding with a NullPointerException that names its ID, and a root
 * that is not a ConstraintLayout fails the cast at construction.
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

public final class LayoutPopSharePrintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintPrint;

  @NonNull
  public final ConstraintLayout constraintWechat;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPrint;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final TextView tvPrintFun;

  @NonNull
  public final TextView tvPrintText;

  @NonNull
  public final TextView tvWechatText;

  /**
   * Takes the views in the same order bind finds them; callers reach it only through bind.
   */
  private LayoutPopSharePrintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintPrint, @NonNull ConstraintLayout constraintWechat,
      @NonNull ImageView ivClose, @NonNull ImageView ivPrint, @NonNull ImageView ivWechat,
      @NonNull TextView tvPrintFun, @NonNull TextView tvPrintText, @NonNull TextView tvWechatText) {
    this.rootView = rootView;
    this.constraintPrint = constraintPrint;
    this.constraintWechat = constraintWechat;
    this.ivClose = ivClose;
    this.ivPrint = ivPrint;
    this.ivWechat = ivWechat;
    this.tvPrintFun = tvPrintFun;
    this.tvPrintText = tvPrintText;
    this.tvWechatText = tvWechatText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopSharePrintBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root keeps no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopSharePrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching happens in the next step, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_pop_share_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopSharePrintBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves the ID of the failed lookup for the
    // error message.
    missingId: {
      id = R.id.constraint_print;
      ConstraintLayout constraintPrint = ViewBindings.findChildViewById(rootView, id);
      if (constraintPrint == null) {
        break missingId;
      }

      id = R.id.constraint_wechat;
      ConstraintLayout constraintWechat = ViewBindings.findChildViewById(rootView, id);
      if (constraintWechat == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_print;
      ImageView ivPrint = ViewBindings.findChildViewById(rootView, id);
      if (ivPrint == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.tv_printFun;
      TextView tvPrintFun = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintFun == null) {
        break missingId;
      }

      id = R.id.tv_printText;
      TextView tvPrintText = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintText == null) {
        break missingId;
      }

      id = R.id.tv_wechatText;
      TextView tvWechatText = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatText == null) {
        break missingId;
      }

      // Reached only if all eight lookups returned non-null views.
      return new LayoutPopSharePrintBinding((ConstraintLayout) rootView, constraintPrint,
          constraintWechat, ivClose, ivPrint, ivWechat, tvPrintFun, tvPrintText, tvWechatText);
    }
    // Example: with every view present except tv_wechatText, id equals R.id.tv_wechatText at the
    // break and the exception message ends in its package:id/tv_wechatText name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
