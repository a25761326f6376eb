/*
 * Wraps the head_pad_new_fast_review layout in a holder that exposes its ConstraintLayout root, a
 * RecyclerView and four TextViews as final fields. The inflate overloads inflate the layout and
 * pass the result to bind. bind finds the five children by id, one after another, and stops with
 * an exception at the first absent one. Otherwise it builds the holder through the private
 * constructor, and getRoot hands the root back for insertion into a view tree.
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

public final class HeadPadNewFastReviewBinding implements ViewBinding {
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

  private HeadPadNewFastReviewBinding(@NonNull ConstraintLayout rootView,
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
  public static HeadPadNewFastReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is left detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadPadNewFastReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's own root; attaching, when
    // asked, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.head_pad_new_fast_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadPadNewFastReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null result jumps past the constructor call with id naming that view. For example,
    // if tv_statistics is missing, the break comes after three successful lookups and tv_title is
    // never searched.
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

      // All five children exist at this point; a root that is not a ConstraintLayout fails this
      // cast with ClassCastException.
      return new HeadPadNewFastReviewBinding((ConstraintLayout) rootView, rvStatistics,
          tvRememberFast, tvRememberSecure, tvStatistics, tvTitle);
    }
    // getResourceName turns the int id into its full resource name for the message, such as the
    // name of tv_statistics in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
