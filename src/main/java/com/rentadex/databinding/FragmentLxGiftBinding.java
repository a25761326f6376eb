/*
 * Binds the fragment_lx_gift layout, whose root is a CoordinatorLayout, to ten typed child
 * references covering its app bar, collapsing toolbar, banner, tab strip, pager and two image
 * views. inflate builds the view tree and passes its root to bind. bind resolves every child id in
 * a fixed order and stops at the first one that is absent. Only when all ten resolve does it call
 * the private constructor. The fields are public and final, so a binding stays fixed to the one
 * view tree it was built from, and callers read the views directly.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.common.view.StatusBarHeightView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.rentadex.R;

/**
 * Instances come only from bind, which returns only after every lookup succeeded, so each field is
 * non-null whenever a caller holds one.
 */
public final class FragmentLxGiftBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivGiftComment;

  @NonNull
  public final ImageView ivGiftHome;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final BGABanner mBGABanner;

  @NonNull
  public final CollapsingToolbarLayout mCollapsingToolbarLayout;

  @NonNull
  public final StatusBarHeightView mStatusBarHeightView;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final ViewPager2 vp2Gift;

  private FragmentLxGiftBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivGiftComment, @NonNull ImageView ivGiftHome,
      @NonNull ConstraintLayout layout, @NonNull AppBarLayout mAppBarLayout,
      @NonNull BGABanner mBGABanner, @NonNull CollapsingToolbarLayout mCollapsingToolbarLayout,
      @NonNull StatusBarHeightView mStatusBarHeightView, @NonNull TabLayout mTabLayout,
      @NonNull Toolbar mToolbar, @NonNull ViewPager2 vp2Gift) {
    this.rootView = rootView;
    this.ivGiftComment = ivGiftComment;
    this.ivGiftHome = ivGiftHome;
    this.layout = layout;
    this.mAppBarLayout = mAppBarLayout;
    this.mBGABanner = mBGABanner;
    this.mCollapsingToolbarLayout = mCollapsingToolbarLayout;
    this.mStatusBarHeightView = mStatusBarHeightView;
    this.mTabLayout = mTabLayout;
    this.mToolbar = mToolbar;
    this.vp2Gift = vp2Gift;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLxGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and a false flag, so the root comes back detached and without
    // layout params derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLxGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding to it is done below so that the flag alone
    // decides attachment, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_lx_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLxGiftBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The lookups run in the order written, so the error names the first absent id. If both
    // mTabLayout and vp2_gift are missing, the break at mTabLayout leaves id set to it and
    // vp2_gift is never checked.
    missingId: {
      id = R.id.iv_giftComment;
      // findChildViewById searches the views below rootView, not rootView itself, so a child
      // nested inside the app bar or the collapsing toolbar still resolves.
      ImageView ivGiftComment = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftComment == null) {
        break missingId;
      }

      id = R.id.iv_giftHome;
      ImageView ivGiftHome = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftHome == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = R.id.mBGABanner;
      BGABanner mBGABanner = ViewBindings.findChildViewById(rootView, id);
      if (mBGABanner == null) {
        break missingId;
      }

      id = R.id.mCollapsingToolbarLayout;
      CollapsingToolbarLayout mCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.mStatusBarHeightView;
      StatusBarHeightView mStatusBarHeightView = ViewBindings.findChildViewById(rootView, id);
      if (mStatusBarHeightView == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mToolbar;
      Toolbar mToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mToolbar == null) {
        break missingId;
      }

      id = R.id.vp2_gift;
      ViewPager2 vp2Gift = ViewBindings.findChildViewById(rootView, id);
      if (vp2Gift == null) {
        break missingId;
      }

      return new FragmentLxGiftBinding((CoordinatorLayout) rootView, ivGiftComment, ivGiftHome,
          layout, mAppBarLayout, mBGABanner, mCollapsingToolbarLayout, mStatusBarHeightView,
          mTabLayout, mToolbar, vp2Gift);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // text shows the layout's id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
