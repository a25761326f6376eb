/*
 * Holds typed references to the views of the pad content exchange layout so callers reach each
 * widget without repeated id lookups. The inflate overloads inflate the layout and pass it to
 * bind, which can also bind an already inflated tree. bind looks up twelve child ids in a fixed
 * order, drawing ids from several R classes, and builds an instance only when all are found;
 * otherwise it throws naming the first missing id. Fields are final and set once by the private
 * constructor.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.StatusBarHeightView;
import com.pay.R;

public final class ActivityPadContentExchangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnExchange;

  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final StatusBarHeightView mStatusBarHeightView;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvMsg1;

  @NonNull
  public final TextView tvMsg2;

  @NonNull
  public final TextView tvMsg3;

  @NonNull
  public final TextView tvProcess;

  @NonNull
  public final TextView tvRemind;

  /**
   * Only bind calls this, after all twelve lookups succeeded, so every field it sets is non-null.
   */
  private ActivityPadContentExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCopy, @NonNull Button btnExchange,
      @NonNull ConstraintLayout constraintContent, @NonNull EditText edContent,
      @NonNull ImageView ivBack, @NonNull StatusBarHeightView mStatusBarHeightView,
      @NonNull TextView tvExample, @NonNull TextView tvMsg1, @NonNull TextView tvMsg2,
      @NonNull TextView tvMsg3, @NonNull TextView tvProcess, @NonNull TextView tvRemind) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnExchange = btnExchange;
    this.constraintContent = constraintContent;
    this.edContent = edContent;
    this.ivBack = ivBack;
    this.mStatusBarHeightView = mStatusBarHeightView;
    this.tvExample = tvExample;
    this.tvMsg1 = tvMsg1;
    this.tvMsg2 = tvMsg2;
    this.tvMsg3 = tvMsg3;
    this.tvProcess = tvProcess;
    this.tvRemind = tvRemind;
  }

  /**
   * Returns the root passed to bind, unchanged, for the ViewBinding contract.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPadContentExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPadContentExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching; the parent only supplies layout params, and the
    // addView below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(com.rentadex.R.layout.activity_pad_content_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPadContentExchangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the failed view; if tv_msg2
    // is missing, the first eight lookups pass and the message names tv_msg2.
    missingId: {
      id = R.id.btn_copy;
      Button btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_exchange;
      Button btnExchange = ViewBindings.findChildViewById(rootView, id);
      if (btnExchange == null) {
        break missingId;
      }

      id = com.rentadex.R.id.constraint_content;
      ConstraintLayout constraintContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintContent == null) {
        break missingId;
      }

      id = R.id.ed_content;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.home.R.id.mStatusBarHeightView;
      StatusBarHeightView mStatusBarHeightView = ViewBindings.findChildViewById(rootView, id);
      if (mStatusBarHeightView == null) {
        break missingId;
      }

      id = com.taltarex.R.id.tv_example;
      TextView tvExample = ViewBindings.findChildViewById(rootView, id);
      if (tvExample == null) {
        break missingId;
      }

      id = com.rentadex.R.id.tv_msg1;
      TextView tvMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg1 == null) {
        break missingId;
      }

      id = com.rentadex.R.id.tv_msg2;
      TextView tvMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg2 == null) {
        break missingId;
      }

      id = R.id.tv_msg3;
      TextView tvMsg3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg3 == null) {
        break missingId;
      }

      id = com.rentadex.R.id.tv_process;
      TextView tvProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException here,
      // after all lookups have already passed.
      return new ActivityPadContentExchangeBinding((ConstraintLayout) rootView, btnCopy, btnExchange,
          constraintContent, edContent, ivBack, mStatusBarHeightView, tvExample, tvMsg1, tvMsg2,
          tvMsg3, tvProcess, tvRemind);
    }
    // Reached only by a break; getResourceName turns the failed int id into its package-qualified
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
