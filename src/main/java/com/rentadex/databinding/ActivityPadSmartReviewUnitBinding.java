/*
 * Ties the activity_pad_smart_review_unit layout to a holder of eleven child views under a
 * CoordinatorLayout root. These are an AppBarLayout, a CollapsingToolbarLayout and a Toolbar, two
 * RecyclerViews, three TextViews, an ImageView, a ConstraintLayout and a TemplateTitle. inflate
 * hands the new view to bind, which checks all eleven ids one after another and builds the holder
 * only if every one is found. The Toolbar id is read from the com.task package's R class, while
 * the rest come from com.rentadex.R.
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

public final class ActivityPadSmartReviewUnitBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, unlike the ConstraintLayout roots of the other holders, so getRoot
   * returns that type and bind casts to it.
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

  private ActivityPadSmartReviewUnitBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivNt, @NonNull ConstraintLayout layoutGiftList,
      @NonNull AppBarLayout mAppBarLayout,
      @NonNull CollapsingToolbarLayout mCollapsingToolbarLayout, @NonNull Toolbar mToolbar,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvStatus, @NonNull TemplateTitle titleBar,
      @NonNull TextView tvChapterKd, @NonNull TextView tvKdNum, @NonNull TextView tvListStatus) {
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
  public static ActivityPadSmartReviewUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPadSmartReviewUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and then adds the root itself, so the same bind path runs
    // whether or not the caller wanted it attached. A null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_pad_smart_review_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPadSmartReviewUnitBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Checks run in declaration order, from iv_nt to tv_listStatus, and the first null wins. If
    // both rv_list and tv_kdNum are absent, id holds rv_list when the break fires, so only rv_list
    // is named.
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

      // This constant comes from com.task.R rather than com.rentadex.R, so the toolbar in this
      // layout must carry the id that package defines.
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

      // Reached only after all eleven lookups succeed, which is what lets every field be marked
      // non-null.
      return new ActivityPadSmartReviewUnitBinding((CoordinatorLayout) rootView, ivNt,
          layoutGiftList, mAppBarLayout, mCollapsingToolbarLayout, mToolbar, rvList, rvStatus,
          titleBar, tvChapterKd, tvKdNum, tvListStatus);
    }
    // Resolves the numeric id held at the break back to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
