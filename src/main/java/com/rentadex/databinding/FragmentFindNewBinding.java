/*
 * Binds a layout whose root is a CoordinatorLayout to typed fields: an app bar, a collapsing
 * toolbar, a toolbar, a refresh layout, a scroll view, a list, four images, two text views and the
 * binding of an included layout. inflate builds the tree and passes its root to bind. bind checks
 * thirteen ids in a fixed order and either returns the filled binding or throws for the first id
 * it cannot find. The included layout is wrapped in its own binding class, so callers reach its
 * views through layoutNoNet rather than through fields on this class.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.rentadex.R;
import com.rentadex.refactor.lxbase.widget.LXRecyclerView;

public final class FragmentFindNewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView imCommunity;

  @NonNull
  public final ImageView imGift;

  @NonNull
  public final ImageView imJuan;

  @NonNull
  public final ImageView imLoading;

  /**
   * A nested binding rather than a view; its inner views are reached through its own fields.
   */
  @NonNull
  public final LayoutUiNoNetBinding layoutNoNet;

  @NonNull
  public final CollapsingToolbarLayout mainCollapsing;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final LXRecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup there has
   * succeeded.
   */
  private FragmentFindNewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView imCommunity, @NonNull ImageView imGift,
      @NonNull ImageView imJuan, @NonNull ImageView imLoading, @NonNull LayoutUiNoNetBinding layoutNoNet,
      @NonNull CollapsingToolbarLayout mainCollapsing, @NonNull NestedScrollView nestedScroll,
      @NonNull LXRecyclerView recycler, @NonNull SwipeRefreshLayout refresh, @NonNull Toolbar toolbar,
      @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.imCommunity = imCommunity;
    this.imGift = imGift;
    this.imJuan = imJuan;
    this.imLoading = imLoading;
    this.layoutNoNet = layoutNoNet;
    this.mainCollapsing = mainCollapsing;
    this.nestedScroll = nestedScroll;
    this.recycler = recycler;
    this.refresh = refresh;
    this.toolbar = toolbar;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs, while
    // parent still supplies fitting layout params.
    View root = inflater.inflate(R.layout.fragment_find_new, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindNewBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.im_community;
      ImageView imCommunity = ViewBindings.findChildViewById(rootView, id);
      if (imCommunity == null) {
        break missingId;
      }

      id = R.id.im_gift;
      ImageView imGift = ViewBindings.findChildViewById(rootView, id);
      if (imGift == null) {
        break missingId;
      }

      id = R.id.im_juan;
      ImageView imJuan = ViewBindings.findChildViewById(rootView, id);
      if (imJuan == null) {
        break missingId;
      }

      id = R.id.im_loading;
      ImageView imLoading = ViewBindings.findChildViewById(rootView, id);
      if (imLoading == null) {
        break missingId;
      }

      id = R.id.layout_no_net;
      // The included layout's root is found as a plain View. Its null check comes before the
      // nested bind, so that bind only ever receives a real view.
      View layoutNoNet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoNet == null) {
        break missingId;
      }
      // The included view's own binding is built here, before the lookups that follow; those
      // remaining ids are checked only after it returns.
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

      // This id and several after it come from R classes other than the imported one. Each must
      // resolve to the id actually set on that view in this layout; if it does not, the lookup
      // returns null and bind throws.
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

      id = com.home.R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = com.pay.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the root must be a CoordinatorLayout for
      // the cast to work.
      return new FragmentFindNewBinding((CoordinatorLayout) rootView, appbar, imCommunity, imGift,
          imJuan, imLoading, binding_layoutNoNet, mainCollapsing, nestedScroll, recycler, refresh,
          toolbar, tvTip, tvTitle);
    }
    // If the toolbar alone were missing, for example, the message would end with the toolbar id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
