/*
 * Binds the item_task_pop_video layout: a ConstraintLayout root with four image views and five
 * text views. Either inflate method inflates the layout, optionally adds it to a parent, and hands
 * the result to bind. bind walks the nine IDs in a fixed order and builds the holder only if each
 * view is found; the first missing one aborts with a NullPointerException naming it. Once
 * constructed, the fields are final and point at views inside the one root returned by getRoot().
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

public final class ItemTaskPopVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFinishStatus;

  @NonNull
  public final ImageView ivLeBi;

  @NonNull
  public final ImageView ivVideoImg;

  @NonNull
  public final ImageView ivVideoStart;

  @NonNull
  public final TextView tvLeBiDesc;

  @NonNull
  public final TextView tvTaskStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoDesc;

  @NonNull
  public final TextView tvVideoTime;

  private ItemTaskPopVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFinishStatus, @NonNull ImageView ivLeBi, @NonNull ImageView ivVideoImg,
      @NonNull ImageView ivVideoStart, @NonNull TextView tvLeBiDesc,
      @NonNull TextView tvTaskStatus, @NonNull TextView tvTitle, @NonNull TextView tvVideoDesc,
      @NonNull TextView tvVideoTime) {
    this.rootView = rootView;
    this.ivFinishStatus = ivFinishStatus;
    this.ivLeBi = ivLeBi;
    this.ivVideoImg = ivVideoImg;
    this.ivVideoStart = ivVideoStart;
    this.tvLeBiDesc = tvLeBiDesc;
    this.tvTaskStatus = tvTaskStatus;
    this.tvTitle = tvTitle;
    this.tvVideoDesc = tvVideoDesc;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskPopVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes yield no LayoutParams, and the view is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskPopVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, and attachment is done explicitly below, so bind
    // always receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_task_pop_video, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskPopVideoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order they are written, and each one overwrites id before the null check.
    // If iv_videoStart were missing, the first three lookups succeed, id holds R.id.iv_videoStart
    // at the break, and the five later views are never looked up.
    missingId: {
      id = R.id.iv_finishStatus;
      ImageView ivFinishStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivFinishStatus == null) {
        break missingId;
      }

      id = R.id.iv_leBi;
      ImageView ivLeBi = ViewBindings.findChildViewById(rootView, id);
      if (ivLeBi == null) {
        break missingId;
      }

      id = R.id.iv_videoImg;
      ImageView ivVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoImg == null) {
        break missingId;
      }

      id = R.id.iv_videoStart;
      ImageView ivVideoStart = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoStart == null) {
        break missingId;
      }

      id = R.id.tv_leBiDesc;
      TextView tvLeBiDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLeBiDesc == null) {
        break missingId;
      }

      id = R.id.tv_taskStatus;
      TextView tvTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_videoDesc;
      TextView tvVideoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDesc == null) {
        break missingId;
      }

      id = R.id.tv_videoTime;
      TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed, so a non-ConstraintLayout root
      // surfaces as ClassCastException at this point.
      return new ItemTaskPopVideoBinding((ConstraintLayout) rootView, ivFinishStatus, ivLeBi,
          ivVideoImg, ivVideoStart, tvLeBiDesc, tvTaskStatus, tvTitle, tvVideoDesc, tvVideoTime);
    }
    // Reached only through a break, when id still holds the ID that returned null; getResourceName
    // gives its readable package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
