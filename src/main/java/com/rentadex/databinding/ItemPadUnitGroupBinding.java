/*
 * Turns the item_pad_unit_group layout, rooted in a ConstraintLayout, into an object holding typed
 * references to its image, RecyclerView and two text views. Both inflate overloads end in bind,
 * which can also take a root inflated elsewhere. bind finds each child once and fails with an
 * exception naming the first required id it cannot find.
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

public final class ItemPadUnitGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final RecyclerView rvUnitList;

  @NonNull
  public final TextView tvGroupDesc;

  @NonNull
  public final TextView tvGroupTitle;

  private ItemPadUnitGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGroup,
      @NonNull RecyclerView rvUnitList, @NonNull TextView tvGroupDesc,
      @NonNull TextView tvGroupTitle) {
    this.rootView = rootView;
    this.ivGroup = ivGroup;
    this.rvUnitList = rvUnitList;
    this.tvGroupDesc = tvGroupDesc;
    this.tvGroupTitle = tvGroupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPadUnitGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPadUnitGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout params; the view is added
    // by hand below, so passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pad_unit_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPadUnitGroupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups run in order and the first null breaks out; e.g. with iv_group found but rv_unitList
    // absent, id is R.id.rv_unitList when the break lands below.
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

      id = R.id.tv_groupDesc;
      TextView tvGroupDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupDesc == null) {
        break missingId;
      }

      id = R.id.tv_groupTitle;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise a ClassCastException is
      // thrown.
      return new ItemPadUnitGroupBinding((ConstraintLayout) rootView, ivGroup, rvUnitList,
          tvGroupDesc, tvGroupTitle);
    }
    // Reached only through a break, so id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
