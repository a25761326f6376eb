/*
 * Binds the item_chapter_review_tip layout. Its root FrameLayout is exposed both as the root and
 * as layoutReviewTipParent, and its linear_reviewTip subtree is wrapped in its own
 * LayoutChapterReviewTipBinding. inflate builds the tree and bind resolves the child and the
 * nested binding; a missing child ends in a NullPointerException naming its id.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemChapterReviewTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutReviewTipParent;

  @NonNull
  public final LayoutChapterReviewTipBinding linearReviewTip;

  private ItemChapterReviewTipBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutReviewTipParent,
      @NonNull LayoutChapterReviewTipBinding linearReviewTip) {
    this.rootView = rootView;
    this.layoutReviewTipParent = layoutReviewTipParent;
    this.linearReviewTip = linearReviewTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterReviewTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterReviewTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind gets the root rather than the parent;
    // attaching, if requested, is done afterwards with addView.
    View root = inflater.inflate(R.layout.item_chapter_review_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterReviewTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as this field because the child lookup searches below the root and would
      // not match the root view itself. The same object is therefore passed twice to the
      // constructor.
      FrameLayout layoutReviewTipParent = (FrameLayout) rootView;

      id = R.id.linear_reviewTip;
      View linearReviewTip = ViewBindings.findChildViewById(rootView, id);
      if (linearReviewTip == null) {
        break missingId;
      }
      // The found view is handed to the nested binding, so its children are reached through
      // linearReviewTip rather than through fields of this class.
      LayoutChapterReviewTipBinding binding_linearReviewTip = LayoutChapterReviewTipBinding.bind(linearReviewTip);

      return new ItemChapterReviewTipBinding((FrameLayout) rootView, layoutReviewTipParent,
          binding_linearReviewTip);
    }
    // id still holds the last id tried, here linear_reviewTip, so the message names the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
