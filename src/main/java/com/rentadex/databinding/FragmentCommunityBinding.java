/*
 * Binds the fragment_community layout, whose root is a CoordinatorLayout, to thirteen typed view
 * fields. inflate creates the view tree and hands it to bind. bind looks up each required child in
 * a fixed order and constructs the binding only once all of them are found, wrapping the
 * layout_no_net child in a LayoutUiNoNetBinding. Most ids come from com.rentadex.R, while layout,
 * toolbar and tvTitle use com.pay.R. If a child is missing, bind stops with a NullPointerException
 * that names the first id it could not find.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.rentadex.R;
import com.rentadex.view.NoScrollViewpager;

public final class FragmentCommunityBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot, which returns it as a CoordinatorLayout so
   * callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final NoScrollViewpager communityViewpager;

  @NonNull
  public final ImageView imgCommunityGift;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayout layoutGift;

  /**
   * Holds the binding built over the included layout_no_net view, not the view itself, so callers
   * reach that layout's children through it.
   */
  @NonNull
  public final LayoutUiNoNetBinding layoutNoNet;

  @NonNull
  public final LinearLayout linelayout;

  @NonNull
  public final CollapsingToolbarLayout mainCollapsing;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Declared as TableLayout, so the view with id tabs must be a TableLayout or a subclass. The
   * generic result of findChildViewById is cast at the assignment in bind, and a view of another
   * type fails there.
   */
  @NonNull
  public final TableLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private FragmentCommunityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull BGABanner banner,
      @NonNull NoScrollViewpager communityViewpager, @NonNull ImageView imgCommunityGift,
      @NonNull ConstraintLayout layout, @NonNull LinearLayout layoutGift,
      @NonNull LayoutUiNoNetBinding layoutNoNet, @NonNull LinearLayout linelayout,
      @NonNull CollapsingToolbarLayout mainCollapsing, @NonNull NestedScrollView nestedScroll,
      @NonNull TableLayout tabs, @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.banner = banner;
    this.communityViewpager = communityViewpager;
    this.imgCommunityGift = imgCommunityGift;
    this.layout = layout;
    this.layoutGift = layoutGift;
    this.layoutNoNet = layoutNoNet;
    this.linelayout = linelayout;
    this.mainCollapsing = mainCollapsing;
    this.nestedScroll = nestedScroll;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false: the root is returned detached, and its own
    // layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params, because attachToParent false is always
    // passed here. When attaching is requested, addView does it afterwards, and a null parent with
    // attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The checks run in field order, and the first null leaves the block. Later ids are never
    // looked up, so a layout missing both banner and tabs reports only banner.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banner;
      BGABanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.community_viewpager;
      NoScrollViewpager communityViewpager = ViewBindings.findChildViewById(rootView, id);
      if (communityViewpager == null) {
        break missingId;
      }

      id = R.id.img_community_gift;
      ImageView imgCommunityGift = ViewBindings.findChildViewById(rootView, id);
      if (imgCommunityGift == null) {
        break missingId;
      }

      // This id is taken from com.pay.R rather than this module's R. The lookup still searches
      // this root's children for whatever int that constant holds.
      id = com.pay.R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_gift;
      LinearLayout layoutGift = ViewBindings.findChildViewById(rootView, id);
      if (layoutGift == null) {
        break missingId;
      }

      id = R.id.layout_no_net;
      View layoutNoNet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoNet == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so LayoutUiNoNetBinding.bind never receives
      // null from here.
      LayoutUiNoNetBinding binding_layoutNoNet = LayoutUiNoNetBinding.bind(layoutNoNet);

      id = R.id.linelayout;
      LinearLayout linelayout = ViewBindings.findChildViewById(rootView, id);
      if (linelayout == null) {
        break missingId;
      }

      id = R.id.main_collapsing;
      CollapsingToolbarLayout mainCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (mainCollapsing == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.tabs;
      TableLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // toolbar and tvTitle also resolve through com.pay.R, so this layout must contain views
      // carrying those ids.
      id = com.pay.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.pay.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here, after every lookup has already passed.
      return new FragmentCommunityBinding((CoordinatorLayout) rootView, appbar, banner,
          communityViewpager, imgCommunityGift, layout, layoutGift, binding_layoutNoNet,
          linelayout, mainCollapsing, nestedScroll, tabs, toolbar, tvTitle);
    }
    // id still holds the value set just before the failed lookup, so the message names that one
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
