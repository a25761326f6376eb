/*
 * Wraps the item_unit_search_xl layout: its root ConstraintLayout plus a RecyclerView and a
 * TextView, looked up by id once in bind and then held as final fields. Both inflate overloads end
 * in bind, so a tree built here and one inflated elsewhere are checked the same way. A missing
 * child raises a NullPointerException that names it.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

public final class ItemUnitSearchXlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvUnitList;

  @NonNull
  public final TextView tvSearchType;

  private ItemUnitSearchXlBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvUnitList, @NonNull TextView tvSearchType) {
    this.rootView = rootView;
    this.rvUnitList = rvUnitList;
    this.tvSearchType = tvSearchType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnitSearchXlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnitSearchXlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own view, since LayoutInflater
    // returns the parent when it attaches. The addView call below does the attaching instead.
    View root = inflater.inflate(R.layout.item_unit_search_xl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnitSearchXlBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id ends the block and is reported.
    int id;
    missingId: {
      id = R.id.rv_unitList;
      RecyclerView rvUnitList = ViewBindings.findChildViewById(rootView, id);
      if (rvUnitList == null) {
        break missingId;
      }

      id = R.id.tv_searchType;
      TextView tvSearchType = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchType == null) {
        break missingId;
      }

      // Only a ConstraintLayout root passes this cast.
      return new ItemUnitSearchXlBinding((ConstraintLayout) rootView, rvUnitList, tvSearchType);
    }
    // getResourceName gives a package:type/entry string, so a missing tv_searchType is reported
    // with a name ending in id/tv_searchType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
