/*
 * Ties the activity_pad_smart_review layout to a holder with a TemplateTitle, a RecyclerView and a
 * nested LayoutEmptyMathBinding over the empty_smartReview view. bind finds each child under the
 * ConstraintLayout root in a fixed order. It wraps the empty_smartReview view in its own binding
 * before moving on, and throws on the first id it cannot find.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.TemplateTitle;
import com.rentadex.R;

public final class ActivityPadSmartReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a binding rather than a view; it is built in bind from the view carrying
   * empty_smartReview.
   */
  @NonNull
  public final LayoutEmptyMathBinding emptySmartReview;

  @NonNull
  public final RecyclerView rvSmartReview;

  @NonNull
  public final TemplateTitle titleBarSmartReview;

  private ActivityPadSmartReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptyMathBinding emptySmartReview, @NonNull RecyclerView rvSmartReview,
      @NonNull TemplateTitle titleBarSmartReview) {
    this.rootView = rootView;
    this.emptySmartReview = emptySmartReview;
    this.rvSmartReview = rvSmartReview;
    this.titleBarSmartReview = titleBarSmartReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPadSmartReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPadSmartReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pad_smart_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPadSmartReviewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.empty_smartReview;
      // Looked up as a plain View because it is only passed on to the nested bind.
      View emptySmartReview = ViewBindings.findChildViewById(rootView, id);
      if (emptySmartReview == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown inside this nested bind passes
      // straight out of this method instead of reaching the missing-id report below.
      LayoutEmptyMathBinding binding_emptySmartReview = LayoutEmptyMathBinding.bind(emptySmartReview);

      id = R.id.rv_smartReview;
      RecyclerView rvSmartReview = ViewBindings.findChildViewById(rootView, id);
      if (rvSmartReview == null) {
        break missingId;
      }

      id = R.id.titleBar_smartReview;
      TemplateTitle titleBarSmartReview = ViewBindings.findChildViewById(rootView, id);
      if (titleBarSmartReview == null) {
        break missingId;
      }

      // The root must be the ConstraintLayout the layout declares, or this cast throws
      // ClassCastException.
      return new ActivityPadSmartReviewBinding((ConstraintLayout) rootView,
          binding_emptySmartReview, rvSmartReview, titleBarSmartReview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
