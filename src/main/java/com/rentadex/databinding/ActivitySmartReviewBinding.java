/*
 * Binds the smart review screen: a RecyclerView, a TemplateTitle and an included empty-state
 * layout, which is held as its own LayoutEmptyMathBinding. Inflation always delegates to `bind`.
 * `bind` checks each id in order, wraps the included view in its nested binding, and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class ActivitySmartReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding made from the view found under `empty_smartReview`, so views inside the
   * include are reached through it rather than through this class.
   */
  @NonNull
  public final LayoutEmptyMathBinding emptySmartReview;

  @NonNull
  public final RecyclerView rvSmartReview;

  @NonNull
  public final TemplateTitle titleBarSmartReview;

  private ActivitySmartReviewBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivitySmartReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through `addView` below,
    // which requires a non-null parent when `attachToParent` is true.
    View root = inflater.inflate(R.layout.activity_smart_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartReviewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.empty_smartReview;
      // Looked up as a plain View because only its presence is checked here; its contents are
      // bound by the nested binding below.
      View emptySmartReview = ViewBindings.findChildViewById(rootView, id);
      if (emptySmartReview == null) {
        break missingId;
      }
      // Called only after the included root is known to be non-null. It runs before the remaining
      // lookups, so the include is bound before `rv_smartReview` or the title bar are checked.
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

      // Stores the nested binding, not the raw included view. The cast requires the layout root to
      // be a ConstraintLayout.
      return new ActivitySmartReviewBinding((ConstraintLayout) rootView, binding_emptySmartReview,
          rvSmartReview, titleBarSmartReview);
    }
    // Reached only by a break; `id` then names the first view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
