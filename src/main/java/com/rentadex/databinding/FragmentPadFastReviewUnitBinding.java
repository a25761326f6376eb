/*
 * Binds fragment_pad_fast_review_unit to a bottom container, a NestedScrollView, two RecyclerViews
 * and an included header that gets its own LayoutPadHeadFastReviewUnitBinding. inflate creates the
 * layout detached and hands its root to bind. bind resolves every child by id in a fixed order and
 * throws on the first one that is absent.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pay.R;

/**
 * Binds fragment_pad_fast_review_unit. This file imports com.pay.R, so an unqualified R.id
 * resolves through com.pay.R. Only the ids written with com.rentadex.R come from the app's own R.
 */
public final class FragmentPadFastReviewUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintBottom;

  /**
   * A binding, not a view; its root is the included header view found in bind.
   */
  @NonNull
  public final LayoutPadHeadFastReviewUnitBinding headFastReview;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final RecyclerView rvGoExam;

  @NonNull
  public final RecyclerView rvReviewUnit;

  private FragmentPadFastReviewUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintBottom,
      @NonNull LayoutPadHeadFastReviewUnitBinding headFastReview,
      @NonNull NestedScrollView mScrollView, @NonNull RecyclerView rvGoExam,
      @NonNull RecyclerView rvReviewUnit) {
    this.rootView = rootView;
    this.constraintBottom = constraintBottom;
    this.headFastReview = headFastReview;
    this.mScrollView = mScrollView;
    this.rvGoExam = rvGoExam;
    this.rvReviewUnit = rvReviewUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPadFastReviewUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPadFastReviewUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through com.rentadex.R because the plain R in this file is com.pay.R.
    View root = inflater.inflate(com.rentadex.R.layout.fragment_pad_fast_review_unit, parent, false);
    // attachToParent true requires a non-null parent, or this throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPadFastReviewUnitBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block; the id last tried is then reported.
    int id;
    missingId: {
      // Checks run in this order. With constraint_bottom found but head_fastReview missing, id is
      // com.rentadex.R.id.head_fastReview at the break, and that name is the one reported.
      id = R.id.constraint_bottom;
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = com.rentadex.R.id.head_fastReview;
      View headFastReview = ViewBindings.findChildViewById(rootView, id);
      if (headFastReview == null) {
        break missingId;
      }
      // The header binding is built right after its view is found, before the scroll view is
      // looked up.
      LayoutPadHeadFastReviewUnitBinding binding_headFastReview = LayoutPadHeadFastReviewUnitBinding.bind(headFastReview);

      id = R.id.mScrollView;
      NestedScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = com.rentadex.R.id.rv_goExam;
      RecyclerView rvGoExam = ViewBindings.findChildViewById(rootView, id);
      if (rvGoExam == null) {
        break missingId;
      }

      id = com.rentadex.R.id.rv_reviewUnit;
      RecyclerView rvReviewUnit = ViewBindings.findChildViewById(rootView, id);
      if (rvReviewUnit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws a ClassCastException here,
      // after every child was found.
      return new FragmentPadFastReviewUnitBinding((ConstraintLayout) rootView, constraintBottom,
          binding_headFastReview, mScrollView, rvGoExam, rvReviewUnit);
    }
    // id holds the value from whichever R class was assigned last, so the message names the first
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
