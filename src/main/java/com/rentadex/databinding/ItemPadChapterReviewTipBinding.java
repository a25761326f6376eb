/*
 * Binds a review-tip row whose FrameLayout root holds one included layout. bind finds the included
 * view by id and passes it to LayoutChapterReviewTipBinding.bind, so callers get a nested binding
 * rather than a plain view. The root is stored twice, as the value of getRoot and as
 * layoutReviewTipParent.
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

public final class ItemPadChapterReviewTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutReviewTipParent;

  /**
   * A nested binding built from the included view, not the view itself.
   */
  @NonNull
  public final LayoutChapterReviewTipBinding linearReviewTip;

  private ItemPadChapterReviewTipBinding(@NonNull FrameLayout rootView,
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
  public static ItemPadChapterReviewTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPadChapterReviewTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pad_chapter_review_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPadChapterReviewTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself, not a looked-up child; the cast throws ClassCastException for any other
      // root type.
      FrameLayout layoutReviewTipParent = (FrameLayout) rootView;

      id = R.id.linear_reviewTip;
      View linearReviewTip = ViewBindings.findChildViewById(rootView, id);
      if (linearReviewTip == null) {
        break missingId;
      }
      // Only the presence of the included view is checked here; anything that layout itself
      // requires is left to the nested bind call.
      LayoutChapterReviewTipBinding binding_linearReviewTip = LayoutChapterReviewTipBinding.bind(linearReviewTip);

      return new ItemPadChapterReviewTipBinding((FrameLayout) rootView, layoutReviewTipParent,
          binding_linearReviewTip);
    }
    // Reached only when linear_reviewTip is absent, the sole id this bind looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
