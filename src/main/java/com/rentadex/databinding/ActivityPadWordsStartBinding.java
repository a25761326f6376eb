/*
 * Binds the pad words start layout, giving typed access to its title bar, four text views, a start
 * control, four image views and a shadow layout. Callers inflate through inflate or pass an
 * existing root to bind. bind checks all eleven required children in declaration order and builds
 * the binding only when each one exists. Two of the ids come from the com.pay and com.home R
 * classes rather than this module's R.
 */
package com.rentadex.databinding;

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

import com.common.view.DrawableCenterTextView;
import com.common.view.TemplateTitle;
import com.rentadex.R;
import com.lihang.ShadowLayout;

public final class ActivityPadWordsStartBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDown1;

  @NonNull
  public final ImageView ivDown2;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVideoStart;

  @NonNull
  public final ShadowLayout shadowBottom;

  @NonNull
  public final TemplateTitle titleBarWordsStart;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final DrawableCenterTextView tvStart;

  @NonNull
  public final TextView tvUnit;

  private ActivityPadWordsStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDown1, @NonNull ImageView ivDown2, @NonNull ImageView ivVideo,
      @NonNull ImageView ivVideoStart, @NonNull ShadowLayout shadowBottom,
      @NonNull TemplateTitle titleBarWordsStart, @NonNull TextView tvMode,
      @NonNull TextView tvRemind, @NonNull TextView tvSort,
      @NonNull DrawableCenterTextView tvStart, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivDown1 = ivDown1;
    this.ivDown2 = ivDown2;
    this.ivVideo = ivVideo;
    this.ivVideoStart = ivVideoStart;
    this.shadowBottom = shadowBottom;
    this.titleBarWordsStart = titleBarWordsStart;
    this.tvMode = tvMode;
    this.tvRemind = tvRemind;
    this.tvSort = tvSort;
    this.tvStart = tvStart;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPadWordsStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent only for layout params and attaches with addView afterwards, so bind always
   * gets the layout root rather than the parent.
   */
  @NonNull
  public static ActivityPadWordsStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pad_words_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids in a fixed order, setting id before each search. If shadow_bottom is absent, the
   * four image lookups succeed, id becomes the shadow_bottom id, the lookup returns null, the
   * break skips the constructor and the exception names shadow_bottom. tv_mode and the later ids
   * are never searched.
   */
  @NonNull
  public static ActivityPadWordsStartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_down1;
      ImageView ivDown1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDown1 == null) {
        break missingId;
      }

      id = R.id.iv_down2;
      ImageView ivDown2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDown2 == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.iv_videoStart;
      ImageView ivVideoStart = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoStart == null) {
        break missingId;
      }

      id = R.id.shadow_bottom;
      // The generic lookup casts to ShadowLayout, so a view with this id of another type throws
      // ClassCastException rather than reaching the break.
      ShadowLayout shadowBottom = ViewBindings.findChildViewById(rootView, id);
      if (shadowBottom == null) {
        break missingId;
      }

      id = R.id.titleBar_wordsStart;
      TemplateTitle titleBarWordsStart = ViewBindings.findChildViewById(rootView, id);
      if (titleBarWordsStart == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      // Resolved from the com.pay R class, not this module's R.
      id = com.pay.R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      // Resolved from the com.home R class and typed as DrawableCenterTextView, unlike the plain
      // TextView fields.
      id = com.home.R.id.tv_start;
      DrawableCenterTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root cast here throws if the root is
      // not a ConstraintLayout.
      return new ActivityPadWordsStartBinding((ConstraintLayout) rootView, ivDown1, ivDown2,
          ivVideo, ivVideoStart, shadowBottom, titleBarWordsStart, tvMode, tvRemind, tvSort, tvStart,
          tvUnit);
    }
    // Names the id that was being searched when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
