/*
 * Wraps the view tree inflated from layout_new_must_read and holds its children as final fields: a
 * button, a checkbox, two image views, an inner ConstraintLayout and three text views. inflate
 * hands the inflated root to bind, which looks up the eight children one by one in a fixed order
 * and builds the binding only after all of them are found. The first missing child ends the
 * search, and its id is turned into a resource name for the thrown exception.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class LayoutNewMustReadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final CheckBox cbNoPopup;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final ConstraintLayout mConstraintLayout;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvTitle;

  private LayoutNewMustReadBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnFinish,
      @NonNull CheckBox cbNoPopup, @NonNull ImageView ivBack, @NonNull ImageView ivQRCode,
      @NonNull ConstraintLayout mConstraintLayout, @NonNull TextView tvBind,
      @NonNull TextView tvHead, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.cbNoPopup = cbNoPopup;
    this.ivBack = ivBack;
    this.ivQRCode = ivQRCode;
    this.mConstraintLayout = mConstraintLayout;
    this.tvBind = tvBind;
    this.tvHead = tvHead;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewMustReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, for callers that add the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewMustReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it returns the new root, and the parent, if any,
    // only supplies layout params. Passing attachToParent as true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.layout_new_must_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewMustReadBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_finish;
      // ViewBindings.findChildViewById searches only the descendants of rootView and returns null
      // on a miss, and that null is what sends control out of the block.
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.cb_noPopup;
      CheckBox cbNoPopup = ViewBindings.findChildViewById(rootView, id);
      if (cbNoPopup == null) {
        break missingId;
      }

      // Ids in this method mix com.rentadex.R and com.pay.R. Each lookup matches only if the
      // layout's view carries the id value of the class named.
      id = com.pay.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_QRCode;
      ImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = com.pay.R.id.mConstraintLayout;
      ConstraintLayout mConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mConstraintLayout == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = com.pay.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. That root is a different
      // view from mConstraintLayout, which was found among its descendants.
      return new LayoutNewMustReadBinding((ConstraintLayout) rootView, btnFinish, cbNoPopup, ivBack,
          ivQRCode, mConstraintLayout, tvBind, tvHead, tvTitle);
    }
    // id still holds the value that failed. For example, a missing tv_bind yields its resource
    // name here, and tv_head and tv_title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
