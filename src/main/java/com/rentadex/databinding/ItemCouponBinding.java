/*
 * Wraps the item_coupon layout, rooted in a LinearLayout, with typed references to nine required
 * descendant views. The inflate overloads create the view tree and hand it to bind, and bind also
 * accepts a tree that already exists. Lookups run in a fixed order and stop at the first miss,
 * which raises a NullPointerException with that view's resource name, so a returned binding always
 * has all fields set.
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

public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView isChoose;

  @NonNull
  public final TextView itemCouponsDate;

  @NonNull
  public final TextView itemCouponsIsyong;

  @NonNull
  public final TextView itemCouponsName;

  @NonNull
  public final TextView itemCouponsPrice;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayout9;

  @NonNull
  public final TextView textView4;

  /**
   * Private, so bind is the only creator and every reference it receives has already passed a null
   * check.
   */
  private ItemCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView1,
      @NonNull ImageView isChoose, @NonNull TextView itemCouponsDate,
      @NonNull TextView itemCouponsIsyong, @NonNull TextView itemCouponsName,
      @NonNull TextView itemCouponsPrice, @NonNull RelativeLayout relativeLayout1,
      @NonNull RelativeLayout relativeLayout9, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.isChoose = isChoose;
    this.itemCouponsDate = itemCouponsDate;
    this.itemCouponsIsyong = itemCouponsIsyong;
    this.itemCouponsName = itemCouponsName;
    this.itemCouponsPrice = itemCouponsPrice;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout9 = relativeLayout9;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given but attachToRoot is false, so layout params are generated for the parent
    // type without attaching. Attaching, if asked for, is done by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches the root's children rather than the root itself.
    // Each ID is assigned before its lookup, so the labelled break leaves the failing ID in id.
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.is_choose;
      ImageView isChoose = ViewBindings.findChildViewById(rootView, id);
      if (isChoose == null) {
        break missingId;
      }

      id = R.id.item_coupons_date;
      TextView itemCouponsDate = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponsDate == null) {
        break missingId;
      }

      id = R.id.item_coupons_isyong;
      TextView itemCouponsIsyong = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponsIsyong == null) {
        break missingId;
      }

      id = R.id.item_coupons_name;
      TextView itemCouponsName = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponsName == null) {
        break missingId;
      }

      id = R.id.item_coupons_price;
      TextView itemCouponsPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponsPrice == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.relativeLayout9;
      RelativeLayout relativeLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout9 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all nine lookups pass. A root of another type throws
      // ClassCastException here rather than NullPointerException.
      return new ItemCouponBinding((LinearLayout) rootView, imageView1, isChoose, itemCouponsDate,
          itemCouponsIsyong, itemCouponsName, itemCouponsPrice, relativeLayout1, relativeLayout9,
          textView4);
    }
    // getResourceName turns the int ID into its full resource name, so a missing textView4, for
    // instance, is reported by name instead of as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
