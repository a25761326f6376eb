/*
 * Connects the views of the fragment_class_home layout to typed fields in the same way: the
 * inflate overloads load the layout and hand its root LinearLayout to bind. Bind looks up a
 * StateLayout, a TwinklingRefreshLayout, an ExpandableListView and three children wrapped as
 * no-data, no-network and loading bindings. If any of the six lookups finds nothing, bind throws a
 * NullPointerException naming the first missing ID instead of returning a binding.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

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

public final class FragmentClassHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StateLayout classHomeLayoutState;

  @NonNull
  public final TwinklingRefreshLayout classHomeRefreshLayout;

  @NonNull
  public final ExpandableListView exlistviewClassHome;

  @NonNull
  public final StateUiNoDataBinding vEmpty;

  @NonNull
  public final StateUiNoNetBinding vError;

  @NonNull
  public final StateUiLoadBinding vLoading;

  /**
   * Private and called only from bind, once all six lookups have succeeded, so none of these
   * fields is ever null.
   */
  private FragmentClassHomeBinding(@NonNull LinearLayout rootView,
      @NonNull StateLayout classHomeLayoutState,
      @NonNull TwinklingRefreshLayout classHomeRefreshLayout,
      @NonNull ExpandableListView exlistviewClassHome, @NonNull StateUiNoDataBinding vEmpty,
      @NonNull StateUiNoNetBinding vError, @NonNull StateUiLoadBinding vLoading) {
    this.rootView = rootView;
    this.classHomeLayoutState = classHomeLayoutState;
    this.classHomeRefreshLayout = classHomeRefreshLayout;
    this.exlistviewClassHome = exlistviewClassHome;
    this.vEmpty = vEmpty;
    this.vError = vError;
    this.vLoading = vLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the returned value, which bind
    // needs; the parent, when given, still supplies layout parameters and is attached to by hand
    // below, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_class_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing view breaks out of this block with id left at the failing ID; the order is fixed,
    // so if both v_empty and v_loading were absent the message would name v_empty.
    missingId: {
      id = R.id.class_home_layout_state;
      StateLayout classHomeLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (classHomeLayoutState == null) {
        break missingId;
      }

      id = R.id.class_home_refreshLayout;
      TwinklingRefreshLayout classHomeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (classHomeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.exlistview_class_home;
      ExpandableListView exlistviewClassHome = ViewBindings.findChildViewById(rootView, id);
      if (exlistviewClassHome == null) {
        break missingId;
      }

      id = R.id.v_empty;
      View vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }
      StateUiNoDataBinding binding_vEmpty = StateUiNoDataBinding.bind(vEmpty);

      id = R.id.v_error;
      View vError = ViewBindings.findChildViewById(rootView, id);
      if (vError == null) {
        break missingId;
      }
      StateUiNoNetBinding binding_vError = StateUiNoNetBinding.bind(vError);

      id = R.id.v_loading;
      View vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }
      StateUiLoadBinding binding_vLoading = StateUiLoadBinding.bind(vLoading);

      // The cast requires the layout's top element to be a LinearLayout; otherwise this line
      // throws a ClassCastException rather than the missing-view error.
      return new FragmentClassHomeBinding((LinearLayout) rootView, classHomeLayoutState,
          classHomeRefreshLayout, exlistviewClassHome, binding_vEmpty, binding_vError,
          binding_vLoading);
    }
    // The ID is turned into its resource name, so for a missing v_error view the message ends in
    // ":id/v_error" rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
