/*
 * Wraps the layout_pad_pop_recycleview_end layout in a holder exposing a nested ConstraintLayout,
 * a dismiss image, a RecyclerView, a title text and a plain View. inflate produces the root and
 * passes it to bind, or bind is called on a root inflated elsewhere. bind looks up the five
 * children in order. It either builds the holder or throws, naming the first id it could not find.
 */
package com.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.R;

public final class LayoutPadPopRecycleviewEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout distinct from rootView; getRoot returns the outer one.
   */
  @NonNull
  public final ConstraintLayout constraintStudyBarPop;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final RecyclerView rvPop;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so any view class with this id is accepted without a cast failure.
   */
  @NonNull
  public final View viewDismiss;

  private LayoutPadPopRecycleviewEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintStudyBarPop, @NonNull ImageView ivDismiss,
      @NonNull RecyclerView rvPop, @NonNull TextView tvTitle, @NonNull View viewDismiss) {
    this.rootView = rootView;
    this.constraintStudyBarPop = constraintStudyBarPop;
    this.ivDismiss = ivDismiss;
    this.rvPop = rvPop;
    this.tvTitle = tvTitle;
    this.viewDismiss = viewDismiss;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPadPopRecycleviewEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPadPopRecycleviewEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation. The addView below attaches when attachToParent is true and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_pad_pop_recycleview_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPadPopRecycleviewEndBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure reports the missing one.
    int id;
    // Example: if the first four children are found but view_dismiss is not, id is
    // R.id.view_dismiss at the break and the message ends with its resource name.
    missingId: {
      id = R.id.constraint_studyBarPop;
      ConstraintLayout constraintStudyBarPop = ViewBindings.findChildViewById(rootView, id);
      if (constraintStudyBarPop == null) {
        break missingId;
      }

      id = R.id.iv_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.rv_pop;
      RecyclerView rvPop = ViewBindings.findChildViewById(rootView, id);
      if (rvPop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_dismiss;
      View viewDismiss = ViewBindings.findChildViewById(rootView, id);
      if (viewDismiss == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; any other root type throws ClassCastException here, after
      // every child was found.
      return new LayoutPadPopRecycleviewEndBinding((ConstraintLayout) rootView,
          constraintStudyBarPop, ivDismiss, rvPop, tvTitle, viewDismiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
