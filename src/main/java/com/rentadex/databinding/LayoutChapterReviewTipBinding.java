/*
 * Holds typed references to the three text views of the chapter review tip layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind. bind looks up each view by id and passes them
 * to the private constructor, so every instance has all fields non-null. Callers either inflate
 * here or pass an already inflated root to bind, then read the public fields and getRoot.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class LayoutChapterReviewTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReviewTipAction;

  @NonNull
  public final TextView tvReviewTipDesc;

  @NonNull
  public final TextView tvReviewTipTitle;

  private LayoutChapterReviewTipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvReviewTipAction, @NonNull TextView tvReviewTipDesc,
      @NonNull TextView tvReviewTipTitle) {
    this.rootView = rootView;
    this.tvReviewTipAction = tvReviewTipAction;
    this.tvReviewTipDesc = tvReviewTipDesc;
    this.tvReviewTipTitle = tvReviewTipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChapterReviewTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChapterReviewTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated root itself, which bind
    // needs, rather than the parent. A non-null parent still supplies layout params, and the
    // addView below does any attaching. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.layout_chapter_review_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChapterReviewTipBinding bind(@NonNull View rootView) {
    // On a failed lookup, id names the missing view.
    int id;
    // Each failed lookup leaves the block with id still set to that view's id, so only the first
    // missing view in this order is reported.
    missingId: {
      id = R.id.tv_reviewTipAction;
      TextView tvReviewTipAction = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTipAction == null) {
        break missingId;
      }

      id = R.id.tv_reviewTipDesc;
      TextView tvReviewTipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTipDesc == null) {
        break missingId;
      }

      id = R.id.tv_reviewTipTitle;
      TextView tvReviewTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTipTitle == null) {
        break missingId;
      }

      return new LayoutChapterReviewTipBinding((LinearLayout) rootView, tvReviewTipAction,
          tvReviewTipDesc, tvReviewTipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
