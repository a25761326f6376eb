/*
 * Exposes the item_unit_list_group layout as typed fields. It uses the same iv_group, rv_unitList
 * and tv_groupTitle ids as ItemUnitGroupBinding, plus a tv_groupDesc text view. inflate builds the
 * tree and delegates to bind. bind checks the four ids in order and throws a NullPointerException
 * naming the first one that is absent. Instances exist only after every lookup succeeds, and
 * getRoot returns the ConstraintLayout that bind received.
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

public final class ItemUnitListGroupBinding implements ViewBinding {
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

  private ItemUnitListGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGroup,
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
  public static ItemUnitListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnitListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching sets the root's layout params. addView attaches
    // it afterwards only on request, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.item_unit_list_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnitListGroupBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks here to the throw, with id holding the failed id so the
    // message identifies it.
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

      // tv_groupDesc is checked before tv_groupTitle, so if both are missing, the error names
      // tv_groupDesc.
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

      // The root is cast rather than looked up, and a non-ConstraintLayout root fails with
      // ClassCastException at this point.
      return new ItemUnitListGroupBinding((ConstraintLayout) rootView, ivGroup, rvUnitList,
          tvGroupDesc, tvGroupTitle);
    }
    // For example, if only tv_groupTitle is missing, the first three lookups pass and this
    // resolves R.id.tv_groupTitle's resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
