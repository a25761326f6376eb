/*
 * Holds typed references to the views of the item_unit layout. inflate builds the layout from a
 * LayoutInflater and hands its root to bind, which looks up six child views by ID and stores them,
 * with the RelativeLayout root, in an instance whose fields are all final. Callers reach the
 * children through the public fields and the whole row through getRoot.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemUnitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemUnitCustoms;

  @NonNull
  public final ImageView itemUnitStar;

  @NonNull
  public final TextView itemUnitTitle;

  @NonNull
  public final TextView itemUnitType;

  @NonNull
  public final ImageView lockImg;

  @NonNull
  public final RelativeLayout parentLayout;

  private ItemUnitBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemUnitCustoms,
      @NonNull ImageView itemUnitStar, @NonNull TextView itemUnitTitle,
      @NonNull TextView itemUnitType, @NonNull ImageView lockImg,
      @NonNull RelativeLayout parentLayout) {
    this.rootView = rootView;
    this.itemUnitCustoms = itemUnitCustoms;
    this.itemUnitStar = itemUnitStar;
    this.itemUnitTitle = itemUnitTitle;
    this.itemUnitType = itemUnitType;
    this.lockImg = lockImg;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because the inflater would then return the parent rather than the
    // new root; the parent still supplies layout params, and attachment is done by hand below.
    View root = inflater.inflate(R.layout.item_unit, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnitBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id naming the view
    // that was not found; only the return inside the block leaves it without throwing.
    missingId: {
      id = R.id.item_unit_customs;
      TextView itemUnitCustoms = ViewBindings.findChildViewById(rootView, id);
      if (itemUnitCustoms == null) {
        break missingId;
      }

      id = R.id.item_unit_star;
      ImageView itemUnitStar = ViewBindings.findChildViewById(rootView, id);
      if (itemUnitStar == null) {
        break missingId;
      }

      id = R.id.item_unit_title;
      TextView itemUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemUnitTitle == null) {
        break missingId;
      }

      id = R.id.item_unit_type;
      TextView itemUnitType = ViewBindings.findChildViewById(rootView, id);
      if (itemUnitType == null) {
        break missingId;
      }

      id = R.id.lock_img;
      ImageView lockImg = ViewBindings.findChildViewById(rootView, id);
      if (lockImg == null) {
        break missingId;
      }

      id = R.id.parent_layout;
      RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type raises a
      // ClassCastException here.
      return new ItemUnitBinding((RelativeLayout) rootView, itemUnitCustoms, itemUnitStar,
          itemUnitTitle, itemUnitType, lockImg, parentLayout);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; for
    // example, an absent lock_img yields a name ending in id/lock_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
