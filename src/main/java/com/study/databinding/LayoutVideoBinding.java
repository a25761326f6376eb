/*
 * Wraps the layout_video view tree: two image views and a title label found by ID, plus the root
 * container exposed a second time as a field. The inflate overloads inflate the tree and then call
 * bind. bind collects the views and passes them to the private constructor. A missing child ends
 * with an exception that carries its resource name.
 */
package com.study.databinding;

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

import com.study.R;

public final class LayoutVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivVideo;

  /**
   * The same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout mConstraintLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind alone builds instances, after each looked-up view was found.
   */
  private LayoutVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStart,
      @NonNull ImageView ivVideo, @NonNull ConstraintLayout mConstraintLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivStart = ivStart;
    this.ivVideo = ivVideo;
    this.mConstraintLayout = mConstraintLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the addView below attaches the root only on request, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id records each ID before its lookup, so a break reports that view; if tv_title is missing,
    // id is R.id.tv_title.
    missingId: {
      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // This field is the root itself, so it is cast instead of looked up and id is left
      // unchanged; a root that is not a ConstraintLayout throws ClassCastException here, before
      // tv_title is checked.
      ConstraintLayout mConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and mConstraintLayout end up as the same view instance.
      return new LayoutVideoBinding((ConstraintLayout) rootView, ivStart, ivVideo, mConstraintLayout,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
