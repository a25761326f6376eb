/*
 * Builds a typed holder for the head_new_fast_review layout: a ConstraintLayout root, one
 * RecyclerView and four TextViews. Both inflate overloads funnel into bind, which looks each child
 * up by id in a fixed order and throws on the first one it cannot find. If every lookup succeeds,
 * bind passes the found views to the private constructor. Callers then place getRoot in the view
 * tree and fill the public final fields.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

public final class HeadNewFastReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvStatistics;

  @NonNull
  public final TextView tvRememberFast;

  @NonNull
  public final TextView tvRememberSecure;

  @NonNull
  public final TextView tvStatistics;

  @NonNull
  public final TextView tvTitle;

  private HeadNewFastReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvStatistics, @NonNull TextView tvRememberFast,
      @NonNull TextView tvRememberSecure, @NonNull TextView tvStatistics,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvStatistics = rvStatistics;
    this.tvRememberFast = tvRememberFast;
    this.tvRememberSecure = tvRememberSecure;
    this.tvStatistics = tvStatistics;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadNewFastReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_* attributes on the root have no parent to resolve against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadNewFastReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the inflated root as the return value rather than the
    // parent, while a given parent still supplies layout params. attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.head_new_fast_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadNewFastReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id left at that lookup's value, so only the
    // first missing view is reported. For example, if rv_statistics is found but tv_rememberFast
    // is not, id is R.id.tv_rememberFast and the last three lookups never run.
    missingId: {
      id = R.id.rv_statistics;
      RecyclerView rvStatistics = ViewBindings.findChildViewById(rootView, id);
      if (rvStatistics == null) {
        break missingId;
      }

      id = R.id.tv_rememberFast;
      TextView tvRememberFast = ViewBindings.findChildViewById(rootView, id);
      if (tvRememberFast == null) {
        break missingId;
      }

      id = R.id.tv_rememberSecure;
      TextView tvRememberSecure = ViewBindings.findChildViewById(rootView, id);
      if (tvRememberSecure == null) {
        break missingId;
      }

      id = R.id.tv_statistics;
      TextView tvStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tvStatistics == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new HeadNewFastReviewBinding((ConstraintLayout) rootView, rvStatistics,
          tvRememberFast, tvRememberSecure, tvStatistics, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
