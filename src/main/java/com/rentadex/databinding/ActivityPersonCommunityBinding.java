/*
 * Binds the activity_person_community layout to typed fields: an app bar with a collapsing
 * toolbar, tabs, a ViewPager, a nested scroll view, a toolbar, a title and an included no-network
 * layout. Both inflate overloads end in bind, which checks ten ids in a fixed order and builds the
 * holder only when all of them resolve. The included layout is found as a plain View and then
 * passed to LayoutUiNoNetBinding.bind, so the holder exposes it as a nested binding rather than as
 * a view. A missing id ends bind with a NullPointerException naming that id's resource.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.rentadex.R;

public final class ActivityPersonCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView imLoading;

  @NonNull
  public final ImageView imageMessage;

  /**
   * Holds a binding for the included layout rather than the view itself; bind creates it from the
   * view found under layout_no_net.
   */
  @NonNull
  public final LayoutUiNoNetBinding layoutNoNet;

  @NonNull
  public final CollapsingToolbarLayout mainCollapsing;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ViewPager pagerArticle;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private ActivityPersonCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView imLoading, @NonNull ImageView imageMessage,
      @NonNull LayoutUiNoNetBinding layoutNoNet,
      @NonNull CollapsingToolbarLayout mainCollapsing, @NonNull NestedScrollView nestedScroll,
      @NonNull ViewPager pagerArticle, @NonNull TabLayout tabs, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.imLoading = imLoading;
    this.imageMessage = imageMessage;
    this.layoutNoNet = layoutNoNet;
    this.mainCollapsing = mainCollapsing;
    this.nestedScroll = nestedScroll;
    this.pagerArticle = pagerArticle;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; the root is attached afterwards, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_person_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonCommunityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.im_loading;
      ImageView imLoading = ViewBindings.findChildViewById(rootView, id);
      if (imLoading == null) {
        break missingId;
      }

      id = R.id.imageMessage;
      ImageView imageMessage = ViewBindings.findChildViewById(rootView, id);
      if (imageMessage == null) {
        break missingId;
      }

      id = R.id.layout_no_net;
      // Typed as View because it is handed to LayoutUiNoNetBinding.bind below instead of being
      // stored.
      View layoutNoNet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoNet == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method, and the ids after it are
      // then never checked.
      LayoutUiNoNetBinding binding_layoutNoNet = LayoutUiNoNetBinding.bind(layoutNoNet);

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

      id = R.id.pager_article;
      ViewPager pagerArticle = ViewBindings.findChildViewById(rootView, id);
      if (pagerArticle == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // toolbar and tvTitle are read from com.pay.R, not com.rentadex.R; the lookup compares
      // numeric ids, so each is found only if its value equals the id in this layout.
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

      // Passes the nested binding, not the included view, into the constructor; the root cast
      // throws ClassCastException unless the root is a ConstraintLayout.
      return new ActivityPersonCommunityBinding((ConstraintLayout) rootView, appbar, imLoading,
          imageMessage, binding_layoutNoNet, mainCollapsing, nestedScroll, pagerArticle, tabs,
          toolbar, tvTitle);
    }
    // Reached only through a break, so id is the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
