/*
 * Wraps the views of the item_fast_review_unit layout so callers reach its image, list, two text
 * views and start view through typed final fields. Both inflate overloads inflate the layout and
 * hand the root to bind, which finds each child, checks that it exists and then calls the private
 * constructor. bind also works on a view that is already inflated. The binding only holds these
 * references and keeps no other state.
 */
package com.rentadex.databinding;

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

import com.rentadex.R;

public final class ItemFastReviewUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final RecyclerView rvState;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvUnitName;

  @NonNull
  public final View viewStart;

  private ItemFastReviewUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCollect, @NonNull RecyclerView rvState, @NonNull TextView tvTag,
      @NonNull TextView tvUnitName, @NonNull View viewStart) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.rvState = rvState;
    this.tvTag = tvTag;
    this.tvUnitName = tvUnitName;
    this.viewStart = viewStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFastReviewUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFastReviewUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take the parent's layout params without
    // attaching the root. Attaching is left to the next step, so attachToParent true needs a
    // non-null parent or addView fails.
    View root = inflater.inflate(R.layout.item_fast_review_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFastReviewUnitBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, named in the error if that view is missing.
    int id;
    // Lookups run in field order and the first absent view ends the block. If both tv_tag and
    // view_start are missing, id is still tv_tag's, so only tv_tag is named in the message.
    missingId: {
      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.rv_state;
      RecyclerView rvState = ViewBindings.findChildViewById(rootView, id);
      if (rvState == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_unitName;
      TextView tvUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitName == null) {
        break missingId;
      }

      id = R.id.view_start;
      View viewStart = ViewBindings.findChildViewById(rootView, id);
      if (viewStart == null) {
        break missingId;
      }

      // The layout's root must itself be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ItemFastReviewUnitBinding((ConstraintLayout) rootView, ivCollect, rvState, tvTag,
          tvUnitName, viewStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
