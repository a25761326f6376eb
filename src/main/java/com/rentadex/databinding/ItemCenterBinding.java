/*
 * Wraps one inflated item_center layout: a LinearLayout root plus eight children kept as final
 * fields. Six of the children are TextViews, one is an ImageView and one is a nested
 * RelativeLayout. Both inflate overloads end in bind, which finds each child by resource ID in
 * field order. bind constructs the binding only when all eight are present, so no field is ever
 * null. The first missing ID ends the lookup with a NullPointerException carrying that ID's
 * resource name. Instances share no state, so each list row gets its own binding.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCenterBtn;

  @NonNull
  public final TextView itemCenterContant;

  @NonNull
  public final TextView itemCenterName;

  @NonNull
  public final TextView itemCenterPrice;

  @NonNull
  public final TextView itemCenterResidue;

  @NonNull
  public final ImageView itemCenterTb;

  @NonNull
  public final TextView itemCenterTime;

  @NonNull
  public final RelativeLayout relativeLayout12;

  /**
   * Private, so instances are created only by bind after all eight views have been found.
   */
  private ItemCenterBinding(@NonNull LinearLayout rootView, @NonNull TextView itemCenterBtn,
      @NonNull TextView itemCenterContant, @NonNull TextView itemCenterName,
      @NonNull TextView itemCenterPrice, @NonNull TextView itemCenterResidue,
      @NonNull ImageView itemCenterTb, @NonNull TextView itemCenterTime,
      @NonNull RelativeLayout relativeLayout12) {
    this.rootView = rootView;
    this.itemCenterBtn = itemCenterBtn;
    this.itemCenterContant = itemCenterContant;
    this.itemCenterName = itemCenterName;
    this.itemCenterPrice = itemCenterPrice;
    this.itemCenterResidue = itemCenterResidue;
    this.itemCenterTb = itemCenterTb;
    this.itemCenterTime = itemCenterTime;
    this.relativeLayout12 = relativeLayout12;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root has no parent-derived layout params until
    // a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root stays the layout's own LinearLayout. When attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCenterBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before looking up, so a break leaves id at the failing view. For example,
    // if item_center_residue is missing, four lookups succeed, the fifth breaks, and the message
    // names item_center_residue.
    missingId: {
      id = R.id.item_center_btn;
      TextView itemCenterBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemCenterBtn == null) {
        break missingId;
      }

      id = R.id.item_center_contant;
      TextView itemCenterContant = ViewBindings.findChildViewById(rootView, id);
      if (itemCenterContant == null) {
        break missingId;
      }

      id = R.id.item_center_name;
      TextView itemCenterName = ViewBindings.findChildViewById(rootView, id);
      if (itemCenterName == null) {
        break missingId;
      }

      id = R.id.item_center_price;
      TextView itemCenterPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemCenterPrice == null) {
        break missingId;
      }

      id = R.id.item_center_residue;
      TextView itemCenterResidue = ViewBindings.findChildViewById(rootView, id);
      if (itemCenterResidue == null) {
        break missingId;
      }

      id = R.id.item_center_tb;
      ImageView itemCenterTb = ViewBindings.findChildViewById(rootView, id);
      if (itemCenterTb == null) {
        break missingId;
      }

      id = R.id.item_center_time;
      TextView itemCenterTime = ViewBindings.findChildViewById(rootView, id);
      if (itemCenterTime == null) {
        break missingId;
      }

      // relativeLayout12 is a container inside the root, but its absence aborts the bind just like
      // a missing leaf view.
      id = R.id.relativeLayout12;
      RelativeLayout relativeLayout12 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout12 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; anything else throws
      // ClassCastException.
      return new ItemCenterBinding((LinearLayout) rootView, itemCenterBtn, itemCenterContant,
          itemCenterName, itemCenterPrice, itemCenterResidue, itemCenterTb, itemCenterTime,
          relativeLayout12);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
