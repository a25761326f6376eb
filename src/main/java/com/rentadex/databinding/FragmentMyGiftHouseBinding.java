/*
 * Connects the fragment_my_gift_house layout to typed fields: a refreshable list plus three
 * included state layouts for empty, no-network and loading. Callers either inflate the layout here
 * or pass an already inflated root to bind, and both paths end in bind. bind looks up each
 * required child by id and throws as soon as one is absent. The resulting object only holds view
 * references and keeps no other state.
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

public final class FragmentMyGiftHouseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StateUiNoDataBinding emptyGiftHouse;

  @NonNull
  public final StateUiNoNetBinding errorGiftHouse;

  @NonNull
  public final StateUiLoadBinding loadingGiftHouse;

  @NonNull
  public final SmartRefreshLayout refreshGiftHouse;

  @NonNull
  public final RecyclerView rvGiftHouse;

  /**
   * Private, so instances come only from bind, after every required child has been found.
   */
  private FragmentMyGiftHouseBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateUiNoDataBinding emptyGiftHouse, @NonNull StateUiNoNetBinding errorGiftHouse,
      @NonNull StateUiLoadBinding loadingGiftHouse, @NonNull SmartRefreshLayout refreshGiftHouse,
      @NonNull RecyclerView rvGiftHouse) {
    this.rootView = rootView;
    this.emptyGiftHouse = emptyGiftHouse;
    this.errorGiftHouse = errorGiftHouse;
    this.loadingGiftHouse = loadingGiftHouse;
    this.refreshGiftHouse = refreshGiftHouse;
    this.rvGiftHouse = rvGiftHouse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyGiftHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyGiftHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached: with attachToRoot true the inflater would return the parent
    // instead of this layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_my_gift_house, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; with a null parent this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyGiftHouseBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block; the id last tried is then reported.
    int id;
    missingId: {
      // Children are checked in this fixed order, and the first id not found is the one reported.
      // If empty_giftHouse is found but error_giftHouse is not, id still holds
      // R.id.error_giftHouse when the break happens.
      id = R.id.empty_giftHouse;
      View emptyGiftHouse = ViewBindings.findChildViewById(rootView, id);
      if (emptyGiftHouse == null) {
        break missingId;
      }
      // The included layout's root is wrapped in its own binding type, so its inner views are
      // reached through emptyGiftHouse.
      StateUiNoDataBinding binding_emptyGiftHouse = StateUiNoDataBinding.bind(emptyGiftHouse);

      id = R.id.error_giftHouse;
      View errorGiftHouse = ViewBindings.findChildViewById(rootView, id);
      if (errorGiftHouse == null) {
        break missingId;
      }
      StateUiNoNetBinding binding_errorGiftHouse = StateUiNoNetBinding.bind(errorGiftHouse);

      id = R.id.loading_giftHouse;
      View loadingGiftHouse = ViewBindings.findChildViewById(rootView, id);
      if (loadingGiftHouse == null) {
        break missingId;
      }
      StateUiLoadBinding binding_loadingGiftHouse = StateUiLoadBinding.bind(loadingGiftHouse);

      id = R.id.refresh_giftHouse;
      SmartRefreshLayout refreshGiftHouse = ViewBindings.findChildViewById(rootView, id);
      if (refreshGiftHouse == null) {
        break missingId;
      }

      id = R.id.rv_giftHouse;
      RecyclerView rvGiftHouse = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftHouse == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws a ClassCastException here,
      // after all children were found.
      return new FragmentMyGiftHouseBinding((ConstraintLayout) rootView, binding_emptyGiftHouse,
          binding_errorGiftHouse, binding_loadingGiftHouse, refreshGiftHouse, rvGiftHouse);
    }
    // getResourceName gives the full "package:type/entry" name, so the message names the missing
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
