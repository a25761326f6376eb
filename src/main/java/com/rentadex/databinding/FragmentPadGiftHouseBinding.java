/*
 * Binds fragment_pad_gift_house to a SmartRefreshLayout and a RecyclerView. Both inflate overloads
 * end in bind, which requires both children and throws with the resource name of the first missing
 * id.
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

import com.rentadex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPadGiftHouseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshGiftHouse;

  @NonNull
  public final RecyclerView rvGiftHouse;

  private FragmentPadGiftHouseBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshGiftHouse, @NonNull RecyclerView rvGiftHouse) {
    this.rootView = rootView;
    this.refreshGiftHouse = refreshGiftHouse;
    this.rvGiftHouse = rvGiftHouse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPadGiftHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPadGiftHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached because with attachToRoot true the inflater would return the parent, not
    // this layout's root.
    View root = inflater.inflate(R.layout.fragment_pad_gift_house, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPadGiftHouseBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block; the id last tried is then reported.
    int id;
    missingId: {
      // refresh_giftHouse is checked first, so if both children are absent only refresh_giftHouse
      // is named in the exception.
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

      // The cast needs a ConstraintLayout root; any other type throws a ClassCastException rather
      // than the missing-view error.
      return new FragmentPadGiftHouseBinding((ConstraintLayout) rootView, refreshGiftHouse,
          rvGiftHouse);
    }
    // Reached only through a break, so id is the first of the two ids that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
