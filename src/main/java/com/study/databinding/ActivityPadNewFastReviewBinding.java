/*
 * Holds typed references to the views of the activity_pad_new_fast_review layout so callers can
 * reach them without repeated id lookups. Callers either use one of the inflate methods, which
 * inflate the layout and pass its root to bind, or call bind directly on a view tree inflated
 * elsewhere. bind finds all eight child views by id before it calls the private constructor, so a
 * built instance never has a null field. The first id that cannot be found ends the call with a
 * NullPointerException naming it. The layout root must be a ConstraintLayout, because bind casts
 * it to that type.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.StatusBarHeightView;
import com.study.R;

public final class ActivityPadNewFastReviewBinding implements ViewBinding {
  /**
   * Private, and returned only through getRoot, typed as ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPrint;

  @NonNull
  public final ImageView ivReviewBg;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final StatusBarHeightView mStatusBarHeightView;

  @NonNull
  public final RecyclerView rvFastReview;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after each argument has passed its null check.
   */
  private ActivityPadNewFastReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivPrint, @NonNull ImageView ivReviewBg,
      @NonNull NestedScrollView mNestedScrollView,
      @NonNull StatusBarHeightView mStatusBarHeightView, @NonNull RecyclerView rvFastReview,
      @NonNull ConstraintLayout titleBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPrint = ivPrint;
    this.ivReviewBg = ivReviewBg;
    this.mNestedScrollView = mNestedScrollView;
    this.mStatusBarHeightView = mStatusBarHeightView;
    this.rvFastReview = rvFastReview;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPadNewFastReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToParent false, the root comes back detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPadNewFastReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below; a non-null
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_pad_new_fast_review, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPadNewFastReviewBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_print;
      ImageView ivPrint = ViewBindings.findChildViewById(rootView, id);
      if (ivPrint == null) {
        break missingId;
      }

      id = R.id.iv_reviewBg;
      ImageView ivReviewBg = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewBg == null) {
        break missingId;
      }

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      id = R.id.mStatusBarHeightView;
      StatusBarHeightView mStatusBarHeightView = ViewBindings.findChildViewById(rootView, id);
      if (mStatusBarHeightView == null) {
        break missingId;
      }

      id = R.id.rv_fastReview;
      RecyclerView rvFastReview = ViewBindings.findChildViewById(rootView, id);
      if (rvFastReview == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityPadNewFastReviewBinding((ConstraintLayout) rootView, ivClose, ivPrint,
          ivReviewBg, mNestedScrollView, mStatusBarHeightView, rvFastReview, titleBar, tvTitle);
    }
    // id still holds the id whose lookup just failed, because each step assigns id before
    // searching; getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
