/*
 * Binds R.layout.layout_feed_back to typed fields: two Buttons, a nested ConstraintLayout, two
 * ImageViews and two TextViews under a ConstraintLayout root. inflate builds the view tree,
 * optionally adds it to a parent, then calls bind. bind finds the seven ids in a fixed order,
 * stopping at the first one missing. An instance is created only when all seven were found, so
 * every public field is non-null.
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

public final class LayoutFeedBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are final and assigned once, so they keep referring to the views found at bind
   * time.
   */
  @NonNull
  public final Button btnEvaluate;

  @NonNull
  public final Button btnFeedback;

  @NonNull
  public final ConstraintLayout constraintFeedBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFeedBackTop;

  @NonNull
  public final TextView tvFeedBackDesc;

  @NonNull
  public final TextView tvFeedBackTitle;

  /**
   * Only bind calls this, after confirming every view exists; the constructor just copies the
   * references.
   */
  private LayoutFeedBackBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnEvaluate,
      @NonNull Button btnFeedback, @NonNull ConstraintLayout constraintFeedBack,
      @NonNull ImageView ivBack, @NonNull ImageView ivFeedBackTop, @NonNull TextView tvFeedBackDesc,
      @NonNull TextView tvFeedBackTitle) {
    this.rootView = rootView;
    this.btnEvaluate = btnEvaluate;
    this.btnFeedback = btnFeedback;
    this.constraintFeedBack = constraintFeedBack;
    this.ivBack = ivBack;
    this.ivFeedBackTop = ivFeedBackTop;
    this.tvFeedBackDesc = tvFeedBackDesc;
    this.tvFeedBackTitle = tvFeedBackTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation with attach set to false lets parent provide layout params while leaving attaching
    // to the explicit addView. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedBackBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return, so control then falls
    // to the code that throws.
    missingId: {
      // The buttons are looked up first, then constraint_feedBack, the two ImageViews and the two
      // TextViews. If btn_feedback and iv_back are both absent, id still holds R.id.btn_feedback
      // when the block is left, and that is the name reported.
      id = R.id.btn_evaluate;
      Button btnEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (btnEvaluate == null) {
        break missingId;
      }

      id = R.id.btn_feedback;
      Button btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.constraint_feedBack;
      ConstraintLayout constraintFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (constraintFeedBack == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_feedBackTop;
      ImageView ivFeedBackTop = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedBackTop == null) {
        break missingId;
      }

      id = R.id.tv_feedBackDesc;
      TextView tvFeedBackDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedBackDesc == null) {
        break missingId;
      }

      id = R.id.tv_feedBackTitle;
      TextView tvFeedBackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedBackTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout,
      // even though all seven children were found.
      return new LayoutFeedBackBinding((ConstraintLayout) rootView, btnEvaluate, btnFeedback,
          constraintFeedBack, ivBack, ivFeedBackTop, tvFeedBackDesc, tvFeedBackTitle);
    }
    // Maps the id of the failed lookup to its package:type/entry name to make the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
