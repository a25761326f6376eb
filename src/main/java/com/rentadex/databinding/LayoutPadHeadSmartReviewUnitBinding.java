/*
 * Binds the layout_pad_head_smart_review_unit layout, a ConstraintLayout with three TextViews, to
 * typed fields. The inflate overloads create the tree and delegate to bind, which looks up
 * tv_cutStatus, tv_explain and tv_unitProgress in that order and returns a holder only when all
 * three exist.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class LayoutPadHeadSmartReviewUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCutStatus;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvUnitProgress;

  private LayoutPadHeadSmartReviewUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCutStatus, @NonNull TextView tvExplain,
      @NonNull TextView tvUnitProgress) {
    this.rootView = rootView;
    this.tvCutStatus = tvCutStatus;
    this.tvExplain = tvExplain;
    this.tvUnitProgress = tvUnitProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPadHeadSmartReviewUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is inflated without container layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPadHeadSmartReviewUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pad_head_smart_review_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPadHeadSmartReviewUnitBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its ID.
    int id;
    // The labeled block lets each failed lookup jump past the return with id still set to the ID
    // being tried, so a missing tv_unitProgress leaves id as R.id.tv_unitProgress.
    missingId: {
      id = R.id.tv_cutStatus;
      TextView tvCutStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCutStatus == null) {
        break missingId;
      }

      // tv_explain is taken from com.pay.R, while its neighbours use com.rentadex.R. The lookup
      // succeeds only if that constant matches the ID in this layout.
      id = com.pay.R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_unitProgress;
      TextView tvUnitProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitProgress == null) {
        break missingId;
      }

      // Reached only when every lookup found a view, so the @NonNull fields never hold null; the
      // cast requires the root to be a ConstraintLayout.
      return new LayoutPadHeadSmartReviewUnitBinding((ConstraintLayout) rootView, tvCutStatus,
          tvExplain, tvUnitProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException whose message carries the resource name of the
    // missing ID rather than its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
