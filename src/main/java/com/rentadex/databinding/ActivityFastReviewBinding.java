/*
 * Binds activity_fast_review, a ConstraintLayout holding a RecyclerView, a title bar and an
 * included empty-state section exposed through LayoutEmptyMathBinding. inflate builds the
 * hierarchy and passes it to bind, which checks the three IDs in order and throws on the first one
 * absent.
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

public final class ActivityFastReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view: bind wraps the included layout's root view before storing
   * it.
   */
  @NonNull
  public final LayoutEmptyMathBinding emptyFastReview;

  @NonNull
  public final RecyclerView rvFastReview;

  @NonNull
  public final TemplateTitle titleBarFastReview;

  private ActivityFastReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptyMathBinding emptyFastReview, @NonNull RecyclerView rvFastReview,
      @NonNull TemplateTitle titleBarFastReview) {
    this.rootView = rootView;
    this.emptyFastReview = emptyFastReview;
    this.rvFastReview = rvFastReview;
    this.titleBarFastReview = titleBarFastReview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent for the addView call; otherwise parent only shapes
   * the root's LayoutParams.
   */
  @NonNull
  public static ActivityFastReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fast_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Example: with empty_fastReview present but rv_fastReview absent, the break leaves id at
    // R.id.rv_fastReview, and title_bar_fastReview is never looked up.
    missingId: {
      id = R.id.empty_fastReview;
      View emptyFastReview = ViewBindings.findChildViewById(rootView, id);
      if (emptyFastReview == null) {
        break missingId;
      }
      // Built before rvFastReview is checked, so a later missing view discards it.
      LayoutEmptyMathBinding binding_emptyFastReview = LayoutEmptyMathBinding.bind(emptyFastReview);

      id = R.id.rv_fastReview;
      RecyclerView rvFastReview = ViewBindings.findChildViewById(rootView, id);
      if (rvFastReview == null) {
        break missingId;
      }

      id = R.id.title_bar_fastReview;
      TemplateTitle titleBarFastReview = ViewBindings.findChildViewById(rootView, id);
      if (titleBarFastReview == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all three lookups pass.
      return new ActivityFastReviewBinding((ConstraintLayout) rootView, binding_emptyFastReview,
          rvFastReview, titleBarFastReview);
    }
    // id is the ID that failed, and getResourceName expands it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
