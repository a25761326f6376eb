/*
 * Connects the activity_new_fast_review layout to typed, final view fields. Either inflate builds
 * the view tree and hands its root to bind, or a caller passes an already inflated root to bind
 * directly. bind then looks up eight children by id and gives them, with the root, to the private
 * constructor. A successfully built binding has every field set once and non-null, while a missing
 * child stops construction with an exception instead of yielding a partial binding.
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

public final class ActivityNewFastReviewBinding implements ViewBinding {
  /**
   * Root of the tree, exposed only through getRoot; bind casts its argument to ConstraintLayout,
   * so passing a root of another type fails with a ClassCastException even after all lookups
   * succeed.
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

  private ActivityNewFastReviewBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Inflates with no parent, so the root view is attached nowhere and gets no layout params from a
   * container; the caller must place getRoot() itself, for example with setContentView.
   */
  @NonNull
  public static ActivityNewFastReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewFastReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params; attachToRoot
    // stays false so the call returns the layout's own root instead of the parent, which bind
    // needs. When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_new_fast_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewFastReviewBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Every failed check breaks out of this labeled block, skipping the return and landing at the
    // exception below; lookups run in this fixed order, so only the first missing id is reported
    // even when several are absent.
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

      // Reached only once all eight lookups returned views.
      return new ActivityNewFastReviewBinding((ConstraintLayout) rootView, ivClose, ivPrint,
          ivReviewBg, mNestedScrollView, mStatusBarHeightView, rvFastReview, titleBar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
