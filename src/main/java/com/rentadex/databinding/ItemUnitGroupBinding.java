/*
 * Exposes the item_unit_group layout's image, RecyclerView and title text as typed fields. inflate
 * builds the view tree and passes its root to bind. bind checks iv_group, rv_unitList and
 * tv_groupTitle in that order and throws a NullPointerException naming the first one missing. Only
 * a full match yields an instance, and getRoot returns the same ConstraintLayout that bind
 * received.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemUnitGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final RecyclerView rvUnitList;

  @NonNull
  public final TextView tvGroupTitle;

  private ItemUnitGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGroup,
      @NonNull RecyclerView rvUnitList, @NonNull TextView tvGroupTitle) {
    this.rootView = rootView;
    this.ivGroup = ivGroup;
    this.rvUnitList = rvUnitList;
    this.tvGroupTitle = tvGroupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnitGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnitGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params but is not attached to here. If attachToParent is
    // true, addView attaches the root, so parent must be non-null then.
    View root = inflater.inflate(R.layout.item_unit_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnitGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks out of this block on null, leaving id at the id that failed. The error
    // message built after the block relies on that.
    missingId: {
      id = R.id.iv_group;
      ImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivGroup == null) {
        break missingId;
      }

      id = R.id.rv_unitList;
      RecyclerView rvUnitList = ViewBindings.findChildViewById(rootView, id);
      if (rvUnitList == null) {
        break missingId;
      }

      id = R.id.tv_groupTitle;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      // All three children were found. The root itself is cast to ConstraintLayout, which throws
      // ClassCastException if the layout root has another type.
      return new ItemUnitGroupBinding((ConstraintLayout) rootView, ivGroup, rvUnitList,
          tvGroupTitle);
    }
    // For example, if rv_unitList were absent, iv_group would pass and id would still equal
    // R.id.rv_unitList when this resolves the name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
