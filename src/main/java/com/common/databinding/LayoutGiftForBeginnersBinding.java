/*
 * Wraps the layout_gift_for_beginners layout in a holder exposing eight typed child views: a
 * get-gift button, three images, a nested ConstraintLayout and three text views. inflate creates
 * the view tree and hands its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind checks the children in a fixed order and stops at the first absent one. Only
 * that one is reported, even if several are missing.
 */
package com.common.databinding;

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

import com.common.R;

public final class LayoutGiftForBeginnersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGetGift;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDetails;

  @NonNull
  public final ImageView ivGiftHead;

  /**
   * A ConstraintLayout found below the root, held apart from rootView, which is what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout mConstraintLayout;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private LayoutGiftForBeginnersBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGetGift, @NonNull ImageView ivBack, @NonNull ImageView ivDetails,
      @NonNull ImageView ivGiftHead, @NonNull ConstraintLayout mConstraintLayout,
      @NonNull TextView tvIntro, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGetGift = btnGetGift;
    this.ivBack = ivBack;
    this.ivDetails = ivDetails;
    this.ivGiftHead = ivGiftHead;
    this.mConstraintLayout = mConstraintLayout;
    this.tvIntro = tvIntro;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftForBeginnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftForBeginnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for its layout params. Attaching happens afterwards through addView
    // when attachToParent is true, which throws if parent is null.
    View root = inflater.inflate(R.layout.layout_gift_for_beginners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftForBeginnersBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure reports the missing one.
    int id;
    // Example: if btn_get_gift, iv_back and iv_details are found but iv_giftHead is not, id is
    // left at R.id.iv_giftHead when the break fires. The exception message then ends with that
    // view's full resource name.
    missingId: {
      id = R.id.btn_get_gift;
      Button btnGetGift = ViewBindings.findChildViewById(rootView, id);
      if (btnGetGift == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_details;
      ImageView ivDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivDetails == null) {
        break missingId;
      }

      id = R.id.iv_giftHead;
      ImageView ivGiftHead = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftHead == null) {
        break missingId;
      }

      id = R.id.mConstraintLayout;
      // The result is cast to ConstraintLayout on assignment, so a view with this id of another
      // type throws ClassCastException rather than reaching the null check.
      ConstraintLayout mConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mConstraintLayout == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type fails this cast with a
      // ClassCastException, even after all child lookups passed.
      return new LayoutGiftForBeginnersBinding((ConstraintLayout) rootView, btnGetGift, ivBack,
          ivDetails, ivGiftHead, mConstraintLayout, tvIntro, tvStatus, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
