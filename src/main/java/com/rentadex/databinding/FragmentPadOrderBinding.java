/*
 * Binds the ConstraintLayout root of fragment_pad_order to a RecyclerView, a SmartRefreshLayout
 * and three included layouts, each kept as its own binding: StateUiNoDataBinding,
 * StateUiNoNetBinding and StateUiLoadBinding. inflate creates the root and delegates to bind. bind
 * resolves the three includes first, then the list and refresh views. The first id not found ends
 * in a NullPointerException naming it; otherwise the private constructor is called.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.databinding.StateUiLoadBinding;
import com.common.databinding.StateUiNoDataBinding;
import com.common.databinding.StateUiNoNetBinding;
import com.rentadex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPadOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and the next two hold wrappers around include roots, not the bare views, so their
   * children are reached through them.
   */
  @NonNull
  public final StateUiNoDataBinding emptyOrder;

  @NonNull
  public final StateUiNoNetBinding errorOrder;

  @NonNull
  public final StateUiLoadBinding loadingOrder;

  @NonNull
  public final RecyclerView orderRecycle;

  @NonNull
  public final SmartRefreshLayout refreshOrder;

  private FragmentPadOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateUiNoDataBinding emptyOrder, @NonNull StateUiNoNetBinding errorOrder,
      @NonNull StateUiLoadBinding loadingOrder, @NonNull RecyclerView orderRecycle,
      @NonNull SmartRefreshLayout refreshOrder) {
    this.rootView = rootView;
    this.emptyOrder = emptyOrder;
    this.errorOrder = errorOrder;
    this.loadingOrder = loadingOrder;
    this.orderRecycle = orderRecycle;
    this.refreshOrder = refreshOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPadOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPadOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it below.
    View root = inflater.inflate(R.layout.fragment_pad_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPadOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it naming the first missing view.
    missingId: {
      id = R.id.empty_order;
      View emptyOrder = ViewBindings.findChildViewById(rootView, id);
      if (emptyOrder == null) {
        break missingId;
      }
      // Each include is wrapped right after its null check, before the next lookup runs.
      StateUiNoDataBinding binding_emptyOrder = StateUiNoDataBinding.bind(emptyOrder);

      id = R.id.error_order;
      View errorOrder = ViewBindings.findChildViewById(rootView, id);
      if (errorOrder == null) {
        break missingId;
      }
      StateUiNoNetBinding binding_errorOrder = StateUiNoNetBinding.bind(errorOrder);

      id = R.id.loading_order;
      View loadingOrder = ViewBindings.findChildViewById(rootView, id);
      if (loadingOrder == null) {
        break missingId;
      }
      StateUiLoadBinding binding_loadingOrder = StateUiLoadBinding.bind(loadingOrder);

      id = R.id.orderRecycle;
      RecyclerView orderRecycle = ViewBindings.findChildViewById(rootView, id);
      if (orderRecycle == null) {
        break missingId;
      }

      id = R.id.refresh_order;
      SmartRefreshLayout refreshOrder = ViewBindings.findChildViewById(rootView, id);
      if (refreshOrder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentPadOrderBinding((ConstraintLayout) rootView, binding_emptyOrder,
          binding_errorOrder, binding_loadingOrder, orderRecycle, refreshOrder);
    }
    // getResourceName yields the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
