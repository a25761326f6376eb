/*
 * Binds a layout with a RelativeLayout root holding two TextViews, four LinearLayouts, a GridView,
 * a TwinklingRefreshLayout, a StateLayout and three included state views for loading, empty data
 * and no network. inflate builds the tree from the resource and passes the root to bind. bind
 * finds every child by id in a fixed order and wraps the three included views in their own binding
 * classes. The result exposes each child as a public final field, and the root is reachable only
 * through getRoot. Any missing id aborts with a NullPointerException naming it, and no partial
 * binding is returned.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public final class AvtivityLpdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fenlei;

  @NonNull
  public final TextView leixing;

  @NonNull
  public final LinearLayout lipinwuShujuLayout;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llLeixing;

  @NonNull
  public final LinearLayout llQuyu;

  @NonNull
  public final StateUiNoDataBinding lpdEmpty;

  @NonNull
  public final StateUiNoNetBinding lpdError;

  @NonNull
  public final StateLayout lpdLayoutState;

  @NonNull
  public final StateUiLoadBinding lpdLoad;

  @NonNull
  public final TwinklingRefreshLayout lpdRefreshLayout;

  @NonNull
  public final GridView pullRefreshGridCy;

  /**
   * The constructor is private, so instances come only from bind, which passes each argument only
   * after its lookup has succeeded.
   */
  private AvtivityLpdBinding(@NonNull RelativeLayout rootView, @NonNull TextView fenlei,
      @NonNull TextView leixing, @NonNull LinearLayout lipinwuShujuLayout,
      @NonNull LinearLayout llLayout, @NonNull LinearLayout llLeixing,
      @NonNull LinearLayout llQuyu, @NonNull StateUiNoDataBinding lpdEmpty,
      @NonNull StateUiNoNetBinding lpdError, @NonNull StateLayout lpdLayoutState,
      @NonNull StateUiLoadBinding lpdLoad, @NonNull TwinklingRefreshLayout lpdRefreshLayout,
      @NonNull GridView pullRefreshGridCy) {
    this.rootView = rootView;
    this.fenlei = fenlei;
    this.leixing = leixing;
    this.lipinwuShujuLayout = lipinwuShujuLayout;
    this.llLayout = llLayout;
    this.llLeixing = llLeixing;
    this.llQuyu = llQuyu;
    this.lpdEmpty = lpdEmpty;
    this.lpdError = lpdError;
    this.lpdLayoutState = lpdLayoutState;
    this.lpdLoad = lpdLoad;
    this.lpdRefreshLayout = lpdRefreshLayout;
    this.pullRefreshGridCy = pullRefreshGridCy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtivityLpdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtivityLpdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent shape the root's layout params, while
    // addView below does any attaching; attachToParent true with a null parent throws a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.avtivity_lpd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtivityLpdBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Twelve lookups run in this order, so the error names the earliest absent view; a layout
      // missing both leixing and pull_refresh_grid_cy reports leixing.
      id = R.id.fenlei;
      TextView fenlei = ViewBindings.findChildViewById(rootView, id);
      if (fenlei == null) {
        break missingId;
      }

      id = R.id.leixing;
      TextView leixing = ViewBindings.findChildViewById(rootView, id);
      if (leixing == null) {
        break missingId;
      }

      id = R.id.lipinwu_shuju_layout;
      LinearLayout lipinwuShujuLayout = ViewBindings.findChildViewById(rootView, id);
      if (lipinwuShujuLayout == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.ll_leixing;
      LinearLayout llLeixing = ViewBindings.findChildViewById(rootView, id);
      if (llLeixing == null) {
        break missingId;
      }

      id = R.id.ll_quyu;
      LinearLayout llQuyu = ViewBindings.findChildViewById(rootView, id);
      if (llQuyu == null) {
        break missingId;
      }

      id = R.id.lpd_empty;
      // The included empty-data layout is found as a plain View and only then passed to the nested
      // binding's bind; lpd_error and lpd_load below follow the same pattern.
      View lpdEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lpdEmpty == null) {
        break missingId;
      }
      StateUiNoDataBinding binding_lpdEmpty = StateUiNoDataBinding.bind(lpdEmpty);

      id = R.id.lpd_error;
      View lpdError = ViewBindings.findChildViewById(rootView, id);
      if (lpdError == null) {
        break missingId;
      }
      StateUiNoNetBinding binding_lpdError = StateUiNoNetBinding.bind(lpdError);

      id = R.id.lpd_layout_state;
      StateLayout lpdLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (lpdLayoutState == null) {
        break missingId;
      }

      id = R.id.lpd_load;
      View lpdLoad = ViewBindings.findChildViewById(rootView, id);
      if (lpdLoad == null) {
        break missingId;
      }
      StateUiLoadBinding binding_lpdLoad = StateUiLoadBinding.bind(lpdLoad);

      id = R.id.lpd_refreshLayout;
      TwinklingRefreshLayout lpdRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (lpdRefreshLayout == null) {
        break missingId;
      }

      id = R.id.pull_refresh_grid_cy;
      GridView pullRefreshGridCy = ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshGridCy == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all twelve lookups pass. A root of
      // another type therefore fails with ClassCastException instead of the missing-view error,
      // and only when every child exists.
      return new AvtivityLpdBinding(((RelativeLayout) rootView), fenlei, leixing,
          lipinwuShujuLayout, llLayout, llLeixing, llQuyu, binding_lpdEmpty, binding_lpdError,
          lpdLayoutState, binding_lpdLoad, lpdRefreshLayout, pullRefreshGridCy);
    }
    // id still holds the failed lookup, which getResourceName expands to the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
