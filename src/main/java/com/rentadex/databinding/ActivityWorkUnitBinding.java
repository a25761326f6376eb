/*
 * Binds a layout whose LinearLayout root holds a RecyclerView, a TwinklingRefreshLayout, a
 * StateLayout and three included state views for loading, empty data and no network. inflate
 * builds the tree from the layout resource and hands the root to bind, which looks up each child
 * by id in a fixed order. The three included views are wrapped in their own binding classes, so
 * callers reach their contents through nested binding fields. If any lookup fails, no binding is
 * built and a NullPointerException names the first missing id.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.databinding.StateUiLoadBinding;
import com.common.databinding.StateUiNoDataBinding;
import com.common.databinding.StateUiNoNetBinding;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.rentadex.R;
import com.objectlife.statelayout.StateLayout;

public final class ActivityWorkUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityWorkUnit;

  @NonNull
  public final RecyclerView wRview;

  @NonNull
  public final StateUiNoDataBinding workUnitEmpty;

  @NonNull
  public final StateUiNoNetBinding workUnitError;

  @NonNull
  public final StateLayout workUnitLayoutState;

  @NonNull
  public final StateUiLoadBinding workUnitLoading;

  @NonNull
  public final TwinklingRefreshLayout workUnitRefreshLayout;

  private ActivityWorkUnitBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityWorkUnit, @NonNull RecyclerView wRview,
      @NonNull StateUiNoDataBinding workUnitEmpty, @NonNull StateUiNoNetBinding workUnitError,
      @NonNull StateLayout workUnitLayoutState, @NonNull StateUiLoadBinding workUnitLoading,
      @NonNull TwinklingRefreshLayout workUnitRefreshLayout) {
    this.rootView = rootView;
    this.activityWorkUnit = activityWorkUnit;
    this.wRview = wRview;
    this.workUnitEmpty = workUnitEmpty;
    this.workUnitError = workUnitError;
    this.workUnitLayoutState = workUnitLayoutState;
    this.workUnitLoading = workUnitLoading;
    this.workUnitRefreshLayout = workUnitRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here so that addView below decides it; with attachToParent true, a null
    // parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_work_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkUnitBinding bind(@NonNull View rootView) {
    // The root is stored twice, as rootView and as activityWorkUnit; a root that is not a
    // LinearLayout throws ClassCastException before any lookup runs.
    LinearLayout activityWorkUnit = (LinearLayout) rootView;

    // The first missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the message names the
      // earliest one; a layout lacking both w_rview and work_unit_loading reports w_rview.
      id = R.id.w_rview;
      RecyclerView wRview = ViewBindings.findChildViewById(rootView, id);
      if (wRview == null) {
        break missingId;
      }

      id = R.id.work_unit_empty;
      // Included layouts are fetched as plain Views and only then passed to the nested binding's
      // bind method; the same pattern follows for work_unit_error and work_unit_loading.
      View workUnitEmpty = ViewBindings.findChildViewById(rootView, id);
      if (workUnitEmpty == null) {
        break missingId;
      }
      StateUiNoDataBinding binding_workUnitEmpty = StateUiNoDataBinding.bind(workUnitEmpty);

      id = R.id.work_unit_error;
      View workUnitError = ViewBindings.findChildViewById(rootView, id);
      if (workUnitError == null) {
        break missingId;
      }
      StateUiNoNetBinding binding_workUnitError = StateUiNoNetBinding.bind(workUnitError);

      id = R.id.work_unit_layout_state;
      StateLayout workUnitLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (workUnitLayoutState == null) {
        break missingId;
      }

      id = R.id.work_unit_loading;
      View workUnitLoading = ViewBindings.findChildViewById(rootView, id);
      if (workUnitLoading == null) {
        break missingId;
      }
      StateUiLoadBinding binding_workUnitLoading = StateUiLoadBinding.bind(workUnitLoading);

      id = R.id.work_unit_refreshLayout;
      TwinklingRefreshLayout workUnitRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (workUnitRefreshLayout == null) {
        break missingId;
      }

      // This is reached only when all six lookups succeed, so every field is non-null as
      // annotated.
      return new ActivityWorkUnitBinding(activityWorkUnit, activityWorkUnit, wRview,
          binding_workUnitEmpty, binding_workUnitError, workUnitLayoutState, binding_workUnitLoading,
          workUnitRefreshLayout);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
