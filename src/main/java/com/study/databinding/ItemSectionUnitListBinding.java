/*
 * Holds typed references into the item_section_unit_list layout: its root ConstraintLayout, the
 * rv_unitList RecyclerView and the tv_sectionTitle TextView. Callers get an instance through
 * either inflate overload, both of which end in bind, or by calling bind directly on a view tree
 * inflated elsewhere. bind checks rv_unitList before tv_sectionTitle and throws on the first one
 * that is absent.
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

public final class ItemSectionUnitListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind sets no adapter or layout manager on this list, so the caller has to.
   */
  @NonNull
  public final RecyclerView rvUnitList;

  @NonNull
  public final TextView tvSectionTitle;

  private ItemSectionUnitListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvUnitList, @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
    this.rvUnitList = rvUnitList;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionUnitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionUnitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_section_unit_list, parent, false);
    if (attachToParent) {
      // Runs after inflating with attachToParent false, so the view is added once, at the end of
      // parent's children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionUnitListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_unitList;
      RecyclerView rvUnitList = ViewBindings.findChildViewById(rootView, id);
      if (rvUnitList == null) {
        break missingId;
      }

      id = R.id.tv_sectionTitle;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded, so both fields are non-null as their annotations
      // state.
      return new ItemSectionUnitListBinding((ConstraintLayout) rootView, rvUnitList,
          tvSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
