/*
 * Binds the ten children of the activity_words_start layout to typed public fields: four images, a
 * title bar and five text views. inflate builds the view tree and calls bind. bind checks each
 * child in field order. Only when all ten are found does it build the binding; otherwise it throws
 * a NullPointerException naming the first missing id. Every field is final, so a binding reflects
 * only the one tree passed to bind.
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

import com.common.view.TemplateTitle;
import com.rentadex.R;

public final class ActivityWordsStartBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; bind casts the root to ConstraintLayout, so a root of
   * any other type fails there.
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
  public final TemplateTitle titleBarWordsStart;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvUnit;

  private ActivityWordsStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDown1, @NonNull ImageView ivDown2, @NonNull ImageView ivVideo,
      @NonNull ImageView ivVideoStart, @NonNull TemplateTitle titleBarWordsStart,
      @NonNull TextView tvMode, @NonNull TextView tvRemind, @NonNull TextView tvSort,
      @NonNull TextView tvStart, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivDown1 = ivDown1;
    this.ivDown2 = ivDown2;
    this.ivVideo = ivVideo;
    this.ivVideoStart = ivVideoStart;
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
  public static ActivityWordsStartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container; the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordsStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while attach stays false gives the root layout params derived from
    // parent. The explicit addView attaches it only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_words_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are drawn from three R classes: com.rentadex.R for most, com.pay.R for tvRemind and
   * com.home.R for tvStart. Each lookup succeeds only if the id matches the one the layout gives
   * that view.
   */
  @NonNull
  public static ActivityWordsStartBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id still in {@code id}.
    int id;
    // Example: if tv_sort is absent, the seven lookups before it pass, tvRemind included, and the
    // exception names tv_sort.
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

      // The order of these checks decides only which id gets reported when several are missing:
      // the checks run top to bottom and the first null ends the block.
      id = com.home.R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null.
      return new ActivityWordsStartBinding((ConstraintLayout) rootView, ivDown1, ivDown2, ivVideo,
          ivVideoStart, titleBarWordsStart, tvMode, tvRemind, tvSort, tvStart, tvUnit);
    }
    // Resolves the failed numeric id to its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
