/*
 * Holds typed references to the views of the fragment_pad_lx_gift layout, whose root is a
 * CoordinatorLayout. The layout also contains an AppBarLayout, a CollapsingToolbarLayout, a
 * Toolbar, a BGABanner, a TabLayout and a ViewPager2. The inflate overloads parse the layout and
 * pass its root to bind, which looks up all eleven public views by id in field order. None of
 * those views is the root, so the CoordinatorLayout is reachable only through getRoot. The first
 * null lookup aborts bind with an exception naming that id, so no instance exists with a missing
 * view.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public final class FragmentPadLxGiftBinding implements ViewBinding {
  /**
   * No public field refers to the root, because every public view is found by a lookup beneath it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout constraintGift;

  /**
   * The view with id iv_giftComment is read as a TextView. Any other class there makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TextView ivGiftComment;

  @NonNull
  public final TextView ivGiftHome;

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

  private FragmentPadLxGiftBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout constraintGift, @NonNull TextView ivGiftComment,
      @NonNull TextView ivGiftHome, @NonNull ConstraintLayout layout,
      @NonNull AppBarLayout mAppBarLayout, @NonNull BGABanner mBGABanner,
      @NonNull CollapsingToolbarLayout mCollapsingToolbarLayout,
      @NonNull StatusBarHeightView mStatusBarHeightView, @NonNull TabLayout mTabLayout,
      @NonNull Toolbar mToolbar, @NonNull ViewPager2 vp2Gift) {
    this.rootView = rootView;
    this.constraintGift = constraintGift;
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
  public static FragmentPadLxGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPadLxGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and parent only supplies layout params. A non-null parent is
    // required when attachToParent is true, because addView is called on it next.
    View root = inflater.inflate(R.layout.fragment_pad_lx_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPadLxGiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching. A null result therefore breaks out with id
    // naming that view, and the later lookups never run.
    missingId: {
      id = R.id.constraint_gift;
      ConstraintLayout constraintGift = ViewBindings.findChildViewById(rootView, id);
      if (constraintGift == null) {
        break missingId;
      }

      id = R.id.iv_giftComment;
      TextView ivGiftComment = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftComment == null) {
        break missingId;
      }

      id = R.id.iv_giftHome;
      TextView ivGiftHome = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftHome == null) {
        break missingId;
      }

      // Unlike most ids in this method, this one is taken from com.pay.R. The layout must use the
      // same id value, or bind fails here.
      id = com.pay.R.id.layout;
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

      // This id comes from com.home.R and the Toolbar id below from com.task.R. Both must equal
      // the values the inflated layout assigns.
      id = com.home.R.id.mStatusBarHeightView;
      StatusBarHeightView mStatusBarHeightView = ViewBindings.findChildViewById(rootView, id);
      if (mStatusBarHeightView == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = com.task.R.id.mToolbar;
      Toolbar mToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mToolbar == null) {
        break missingId;
      }

      id = R.id.vp2_gift;
      ViewPager2 vp2Gift = ViewBindings.findChildViewById(rootView, id);
      if (vp2Gift == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups have succeeded. Binding a view that is not
      // a CoordinatorLayout throws ClassCastException here.
      return new FragmentPadLxGiftBinding((CoordinatorLayout) rootView, constraintGift,
          ivGiftComment, ivGiftHome, layout, mAppBarLayout, mBGABanner, mCollapsingToolbarLayout,
          mStatusBarHeightView, mTabLayout, mToolbar, vp2Gift);
    }
    // Example: if mTabLayout is absent while all earlier views are found, id holds R.id.mTabLayout
    // from com.rentadex.R, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
