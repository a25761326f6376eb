/*
 * Binds the weekly review row: an icon image inside a FrameLayout, a next-arrow image, and title,
 * description, progress and count texts under a ConstraintLayout root. inflate builds the row and
 * passes it to bind. bind resolves the seven children one after another and throws, naming the
 * first one absent, before any binding is created. A returned binding therefore always holds every
 * view.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemWeeklyReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReviewIcon;

  @NonNull
  public final ImageView ivReviewNext;

  @NonNull
  public final FrameLayout layoutReviewIcon;

  @NonNull
  public final TextView tvReviewCount;

  @NonNull
  public final TextView tvReviewDesc;

  @NonNull
  public final TextView tvReviewProgress;

  @NonNull
  public final TextView tvReviewTitle;

  private ItemWeeklyReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivReviewIcon, @NonNull ImageView ivReviewNext,
      @NonNull FrameLayout layoutReviewIcon, @NonNull TextView tvReviewCount,
      @NonNull TextView tvReviewDesc, @NonNull TextView tvReviewProgress,
      @NonNull TextView tvReviewTitle) {
    this.rootView = rootView;
    this.ivReviewIcon = ivReviewIcon;
    this.ivReviewNext = ivReviewNext;
    this.layoutReviewIcon = layoutReviewIcon;
    this.tvReviewCount = tvReviewCount;
    this.tvReviewDesc = tvReviewDesc;
    this.tvReviewProgress = tvReviewProgress;
    this.tvReviewTitle = tvReviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeeklyReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeeklyReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only provides layout params. Attaching happens through addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_weekly_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeeklyReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before each lookup so that a break leaves it on the failing view. For
      // example, if the two images and the FrameLayout are found but tv_reviewCount is missing, id
      // equals R.id.tv_reviewCount and the message names it.
      id = R.id.iv_reviewIcon;
      ImageView ivReviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewIcon == null) {
        break missingId;
      }

      id = R.id.iv_reviewNext;
      ImageView ivReviewNext = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewNext == null) {
        break missingId;
      }

      id = R.id.layout_reviewIcon;
      // The inferred generic type inserts a cast, so a view of another class carrying this id
      // throws ClassCastException even though the lookup found it.
      FrameLayout layoutReviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutReviewIcon == null) {
        break missingId;
      }

      id = R.id.tv_reviewCount;
      TextView tvReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewCount == null) {
        break missingId;
      }

      id = R.id.tv_reviewDesc;
      TextView tvReviewDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewDesc == null) {
        break missingId;
      }

      id = R.id.tv_reviewProgress;
      TextView tvReviewProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewProgress == null) {
        break missingId;
      }

      id = R.id.tv_reviewTitle;
      TextView tvReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, which is what allows every field to
      // carry @NonNull.
      return new ItemWeeklyReviewBinding((ConstraintLayout) rootView, ivReviewIcon, ivReviewNext,
          layoutReviewIcon, tvReviewCount, tvReviewDesc, tvReviewProgress, tvReviewTitle);
    }
    // getResourceName gives the id's resource name, so the failure message shows a readable name
    // instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
