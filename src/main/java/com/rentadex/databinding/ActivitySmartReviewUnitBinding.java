/*
 * Binds the smart review unit screen, whose root is a CoordinatorLayout rather than a
 * ConstraintLayout, to typed references. These cover an AppBarLayout with a
 * CollapsingToolbarLayout and Toolbar, a TemplateTitle, two RecyclerViews, a ConstraintLayout
 * container, an ImageView and three TextViews. `inflate` builds `activity_smart_review_unit` and
 * hands the tree to `bind`. `bind` looks up eleven required children in a fixed order and either
 * returns one immutable object holding them all or throws a NullPointerException naming the first
 * missing id. `getRoot` and the cast in `bind` both use CoordinatorLayout, so a layout whose root
 * changes type fails with ClassCastException.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.TemplateTitle;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.rentadex.R;

public final class ActivitySmartReviewUnitBinding implements ViewBinding {
  /**
   * Private; callers reach it through `getRoot`, whose return type is narrowed to
   * CoordinatorLayout so they need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivNt;

  @NonNull
  public final ConstraintLayout layoutGiftList;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final CollapsingToolbarLayout mCollapsingToolbarLayout;

  /**
   * Per the import, this is the AndroidX AppCompat Toolbar class, not `android.widget.Toolbar`; a
   * view of the framework class under this id would fail the implicit cast in `bind`.
   */
  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvStatus;

  @NonNull
  public final TemplateTitle titleBar;

  @NonNull
  public final TextView tvChapterKd;

  @NonNull
  public final TextView tvKdNum;

  @NonNull
  public final TextView tvListStatus;

  /**
   * Private, so every instance comes from `bind` with all eleven children already found.
   */
  private ActivitySmartReviewUnitBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivNt, @NonNull ConstraintLayout layoutGiftList,
      @NonNull AppBarLayout mAppBarLayout,
      @NonNull CollapsingToolbarLayout mCollapsingToolbarLayout, @NonNull Toolbar mToolbar,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvStatus,
      @NonNull TemplateTitle titleBar, @NonNull TextView tvChapterKd, @NonNull TextView tvKdNum,
      @NonNull TextView tvListStatus) {
    this.rootView = rootView;
    this.ivNt = ivNt;
    this.layoutGiftList = layoutGiftList;
    this.mAppBarLayout = mAppBarLayout;
    this.mCollapsingToolbarLayout = mCollapsingToolbarLayout;
    this.mToolbar = mToolbar;
    this.rvList = rvList;
    this.rvStatus = rvStatus;
    this.titleBar = titleBar;
    this.tvChapterKd = tvChapterKd;
    this.tvKdNum = tvKdNum;
    this.tvListStatus = tvListStatus;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartReviewUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root gets no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartReviewUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. The optional parent only shapes layout params, and
    // the explicit `addView` below attaches the root, which needs a non-null parent when
    // `attachToParent` is true.
    View root = inflater.inflate(R.layout.activity_smart_review_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartReviewUnitBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks to the error path with `id` still set to the id that was not
    // found. Views nested inside the app bar are found the same way as top-level ones, because the
    // search covers the whole tree under the root.
    missingId: {
      id = R.id.iv_nt;
      ImageView ivNt = ViewBindings.findChildViewById(rootView, id);
      if (ivNt == null) {
        break missingId;
      }

      id = R.id.layout_giftList;
      ConstraintLayout layoutGiftList = ViewBindings.findChildViewById(rootView, id);
      if (layoutGiftList == null) {
        break missingId;
      }

      id = R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = R.id.mCollapsingToolbarLayout;
      CollapsingToolbarLayout mCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = com.task.R.id.mToolbar;
      Toolbar mToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mToolbar == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_status;
      RecyclerView rvStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvStatus == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TemplateTitle titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_chapterKd;
      TextView tvChapterKd = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterKd == null) {
        break missingId;
      }

      id = R.id.tv_kdNum;
      TextView tvKdNum = ViewBindings.findChildViewById(rootView, id);
      if (tvKdNum == null) {
        break missingId;
      }

      id = R.id.tv_listStatus;
      TextView tvListStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvListStatus == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the
      // layout's root is not a CoordinatorLayout.
      return new ActivitySmartReviewUnitBinding((CoordinatorLayout) rootView, ivNt,
          layoutGiftList, mAppBarLayout, mCollapsingToolbarLayout, mToolbar, rvList, rvStatus,
          titleBar, tvChapterKd, tvKdNum, tvListStatus);
    }
    // `getResourceName` converts the numeric id to its package:type/entry form, so the message
    // names the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
