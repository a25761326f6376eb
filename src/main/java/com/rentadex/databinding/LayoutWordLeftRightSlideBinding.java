/*
 * Wraps the layout_word_left_right_slide tree: a ConstraintLayout root with a button, an image and
 * a text view found by id. Both inflate overloads end in bind. bind resolves the three children
 * and builds the binding only when every one exists; otherwise it throws NullPointerException
 * naming the first missing view.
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

public final class LayoutWordLeftRightSlideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLRSlide;

  @NonNull
  public final ImageView ivLRSlide;

  @NonNull
  public final TextView tvLRSlide;

  private LayoutWordLeftRightSlideBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLRSlide, @NonNull ImageView ivLRSlide, @NonNull TextView tvLRSlide) {
    this.rootView = rootView;
    this.btnLRSlide = btnLRSlide;
    this.ivLRSlide = ivLRSlide;
    this.tvLRSlide = tvLRSlide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWordLeftRightSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWordLeftRightSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given to the inflater just for layout params; the addView below attaches the root,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_word_left_right_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWordLeftRightSlideBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    missingId: {
      // Lookups run button, image, then text; the first null leaves the labelled block with id
      // still set to that view.
      id = R.id.btn_LRSlide;
      Button btnLRSlide = ViewBindings.findChildViewById(rootView, id);
      if (btnLRSlide == null) {
        break missingId;
      }

      id = R.id.iv_LRSlide;
      ImageView ivLRSlide = ViewBindings.findChildViewById(rootView, id);
      if (ivLRSlide == null) {
        break missingId;
      }

      id = R.id.tv_LRSlide;
      TextView tvLRSlide = ViewBindings.findChildViewById(rootView, id);
      if (tvLRSlide == null) {
        break missingId;
      }

      return new LayoutWordLeftRightSlideBinding((ConstraintLayout) rootView, btnLRSlide, ivLRSlide,
          tvLRSlide);
    }
    // getResourceName turns the int id into a readable package:type/entry string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
