/*
 * Gives typed access to the activity_sd_list layout: a ListView, a TwinklingRefreshLayout, a
 * StateLayout and three included state sub-layouts for empty, no-network and loading. inflate
 * creates the tree and passes its root to bind. bind looks up every required child by id and wraps
 * each included sub-layout in its own binding class. All six lookups must succeed; the first that
 * returns null ends the search and raises an exception naming that id.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.databinding.StateUiLoadBinding;
import com.common.databinding.StateUiNoDataBinding;
import com.common.databinding.StateUiNoNetBinding;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.rentadex.R;
import com.objectlife.statelayout.StateLayout;

public final class ActivitySdListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * sdListEmpty, sdListError and sdListLoading hold bindings over included layouts rather than raw
   * views, so their inner views are reached through these objects.
   */
  @NonNull
  public final StateUiNoDataBinding sdListEmpty;

  @NonNull
  public final StateUiNoNetBinding sdListError;

  @NonNull
  public final StateLayout sdListLayoutState;

  @NonNull
  public final StateUiLoadBinding sdListLoading;

  @NonNull
  public final ListView sdListView;

  @NonNull
  public final TwinklingRefreshLayout sdRefreshLayout;

  private ActivitySdListBinding(@NonNull LinearLayout rootView,
      @NonNull StateUiNoDataBinding sdListEmpty, @NonNull StateUiNoNetBinding sdListError,
      @NonNull StateLayout sdListLayoutState, @NonNull StateUiLoadBinding sdListLoading,
      @NonNull ListView sdListView, @NonNull TwinklingRefreshLayout sdRefreshLayout) {
    this.rootView = rootView;
    this.sdListEmpty = sdListEmpty;
    this.sdListError = sdListError;
    this.sdListLayoutState = sdListLayoutState;
    this.sdListLoading = sdListLoading;
    this.sdListView = sdListView;
    this.sdRefreshLayout = sdRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySdListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With parent null, the root is inflated without parent layout parameters and attachToParent
   * must be false. Otherwise the parent.addView call below has no target.
   */
  @NonNull
  public static ActivitySdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sd_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySdListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.sd_list_empty;
      View sdListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (sdListEmpty == null) {
        break missingId;
      }
      // Each nested bind runs right after its own lookup succeeds, before the remaining ids here
      // are checked.
      StateUiNoDataBinding binding_sdListEmpty = StateUiNoDataBinding.bind(sdListEmpty);

      id = R.id.sd_list_error;
      View sdListError = ViewBindings.findChildViewById(rootView, id);
      if (sdListError == null) {
        break missingId;
      }
      StateUiNoNetBinding binding_sdListError = StateUiNoNetBinding.bind(sdListError);

      id = R.id.sd_list_layout_state;
      // The StateLayout is taken as a plain view, not as an included binding, because its id is
      // declared on the view itself.
      StateLayout sdListLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (sdListLayoutState == null) {
        break missingId;
      }

      id = R.id.sd_list_loading;
      View sdListLoading = ViewBindings.findChildViewById(rootView, id);
      if (sdListLoading == null) {
        break missingId;
      }
      StateUiLoadBinding binding_sdListLoading = StateUiLoadBinding.bind(sdListLoading);

      id = R.id.sd_listView;
      ListView sdListView = ViewBindings.findChildViewById(rootView, id);
      if (sdListView == null) {
        break missingId;
      }

      id = R.id.sd_refreshLayout;
      TwinklingRefreshLayout sdRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (sdRefreshLayout == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after every lookup passes, so a root of another type
      // throws ClassCastException instead of the missing-view message.
      return new ActivitySdListBinding((LinearLayout) rootView, binding_sdListEmpty,
          binding_sdListError, sdListLayoutState, binding_sdListLoading, sdListView, sdRefreshLayout);
    }
    // getResourceName turns the failing numeric id back into its package:type/name form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
