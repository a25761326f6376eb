/*
 * Holds typed references to the root ConstraintLayout, a RecyclerView and a TextView of the
 * item_unit_search_qh layout. Either inflate builds the view tree and passes it to bind, or a
 * caller binds a tree that already exists. Bind looks each child up once by id, so later access is
 * a plain field read. A missing child ends binding with a NullPointerException that names its id.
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

public final class ItemUnitSearchQhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvUnitList;

  @NonNull
  public final TextView tvSearchType;

  private ItemUnitSearchQhBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemUnitSearchQhBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnitSearchQhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here even when attaching, because LayoutInflater would otherwise return
    // the parent instead of the layout root that bind needs. Passing the parent still gives the
    // root suitable layout params.
    View root = inflater.inflate(R.layout.item_unit_search_qh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnitSearchQhBinding bind(@NonNull View rootView) {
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

      return new ItemUnitSearchQhBinding((ConstraintLayout) rootView, rvUnitList, tvSearchType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
