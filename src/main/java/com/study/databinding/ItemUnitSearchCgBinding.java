/*
 * Wraps the item_unit_search_cg layout: a ConstraintLayout root holding a RecyclerView,
 * rvUnitList, and a TextView, tvSearchType. inflate builds the tree and hands it to bind, which
 * checks for both children by id. bind builds the binding only when both are found and otherwise
 * throws with the name of the missing id.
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

public final class ItemUnitSearchCgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvUnitList;

  @NonNull
  public final TextView tvSearchType;

  private ItemUnitSearchCgBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemUnitSearchCgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnitSearchCgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_unit_search_cg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnitSearchCgBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // rv_unitList is checked first, so when both views are missing the error names rv_unitList.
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

      // The cast throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new ItemUnitSearchCgBinding((ConstraintLayout) rootView, rvUnitList, tvSearchType);
    }
    // id holds whichever lookup broke out of the block, either rv_unitList or tv_searchType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
