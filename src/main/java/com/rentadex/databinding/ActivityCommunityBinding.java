/*
 * Maps the community layout's views, including an included no-network layout, to typed final
 * fields. inflate builds the tree from R.layout.activity_community and passes it to bind. bind
 * searches for ten children in a fixed order and throws with the resource name of the first one
 * that is missing. The included layout is found as a plain View and then wrapped by
 * LayoutUiNoNetBinding.bind, so screen code reaches its inner views through a nested binding.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.rentadex.R;
import com.rentadex.refactor.lxbase.widget.LXRecyclerView;

public final class ActivityCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final ImageView imLoading;

  @NonNull
  public final ImageView imageMore;

  /**
   * A nested binding, not a view; its own root is the view found under R.id.layout_noNet, and its
   * inner views are reached through its fields.
   */
  @NonNull
  public final LayoutUiNoNetBinding layoutNoNet;

  @NonNull
  public final CollapsingToolbarLayout mainCollapsing;

  @NonNull
  public final LXRecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * The AndroidX Toolbar, not android.widget.Toolbar, so code using this field must use the
   * AndroidX API.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only place that builds an instance, and only after every lookup has
   * succeeded.
   */
  private ActivityCommunityBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull BGABanner banner, @NonNull ImageView imLoading, @NonNull ImageView imageMore,
      @NonNull LayoutUiNoNetBinding layoutNoNet, @NonNull CollapsingToolbarLayout mainCollapsing,
      @NonNull LXRecyclerView recycler, @NonNull SwipeRefreshLayout refresh,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.banner = banner;
    this.imLoading = imLoading;
    this.imageMore = imageMore;
    this.layoutNoNet = layoutNoNet;
    this.mainCollapsing = mainCollapsing;
    this.recycler = recycler;
    this.refresh = refresh;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the caller to place getRoot() on
    // screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the next step does that separately, so the return value is
    // always the layout root.
    View root = inflater.inflate(R.layout.activity_community, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break carries control past the return, with id still holding the id that failed, to the
    // error code below.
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

      id = R.id.im_loading;
      ImageView imLoading = ViewBindings.findChildViewById(rootView, id);
      if (imLoading == null) {
        break missingId;
      }

      id = R.id.image_more;
      ImageView imageMore = ViewBindings.findChildViewById(rootView, id);
      if (imageMore == null) {
        break missingId;
      }

      id = R.id.layout_noNet;
      View layoutNoNet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoNet == null) {
        break missingId;
      }
      // Nested binding fails on its own: if the included layout lacks one of its views,
      // LayoutUiNoNetBinding.bind throws before the remaining lookups here run.
      LayoutUiNoNetBinding binding_layoutNoNet = LayoutUiNoNetBinding.bind(layoutNoNet);

      id = R.id.main_collapsing;
      CollapsingToolbarLayout mainCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (mainCollapsing == null) {
        break missingId;
      }

      // These ids come from com.pay.R and com.taltarex.R. Whatever module declares them, the views
      // must sit inside this layout for the lookup to succeed.
      id = com.pay.R.id.recycler;
      LXRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = com.taltarex.R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the root is not a ConstraintLayout; every child lookup has
      // already passed by this point.
      return new ActivityCommunityBinding((ConstraintLayout) rootView, appbar, banner, imLoading,
          imageMore, binding_layoutNoNet, mainCollapsing, recycler, refresh, toolbar, tvTitle);
    }
    // Converts the last attempted id into its package:id/entry name so the message identifies the
    // view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
