/*
 * Wraps the item_coupon_no layout, whose LinearLayout root holds nine required views. Three of
 * them use the same IDs as item_coupon (imageView1, relativeLayout1, relativeLayout9), while the
 * other six use IDs ending in _no, and here isChooseNo is a TextView rather than an ImageView.
 * Callers either inflate the layout through one of the two inflate methods or pass an existing
 * tree to bind. bind checks each view in order and returns a binding only when all are present, so
 * every public field can be used without null checks.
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

public final class ItemCouponNoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView isChooseNo;

  @NonNull
  public final TextView itemCouponsDateNo;

  @NonNull
  public final TextView itemCouponsIsyongNo;

  @NonNull
  public final TextView itemCouponsNameNo;

  @NonNull
  public final TextView itemCouponsPriceNo;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayout9;

  @NonNull
  public final TextView textView4No;

  private ItemCouponNoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView1,
      @NonNull TextView isChooseNo, @NonNull TextView itemCouponsDateNo,
      @NonNull TextView itemCouponsIsyongNo, @NonNull TextView itemCouponsNameNo,
      @NonNull TextView itemCouponsPriceNo, @NonNull RelativeLayout relativeLayout1,
      @NonNull RelativeLayout relativeLayout9, @NonNull TextView textView4No) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.isChooseNo = isChooseNo;
    this.itemCouponsDateNo = itemCouponsDateNo;
    this.itemCouponsIsyongNo = itemCouponsIsyongNo;
    this.itemCouponsNameNo = itemCouponsNameNo;
    this.itemCouponsPriceNo = itemCouponsPriceNo;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout9 = relativeLayout9;
    this.textView4No = textView4No;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponNoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted, because the view is added by addView
    // instead. With attachToParent true, a null parent ends in a NullPointerException there.
    View root = inflater.inflate(R.layout.item_coupon_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponNoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID first, and a break from any check jumps past the return with id
    // still naming the view that was not found. For example, id stays at R.id.item_coupons_date_no
    // when is_choose_no was found but the date view was not.
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.is_choose_no;
      TextView isChooseNo = ViewBindings.findChildViewById(rootView, id);
      if (isChooseNo == null) {
        break missingId;
      }

      id = R.id.item_coupons_date_no;
      TextView itemCouponsDateNo = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponsDateNo == null) {
        break missingId;
      }

      id = R.id.item_coupons_isyong_no;
      TextView itemCouponsIsyongNo = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponsIsyongNo == null) {
        break missingId;
      }

      id = R.id.item_coupons_name_no;
      TextView itemCouponsNameNo = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponsNameNo == null) {
        break missingId;
      }

      id = R.id.item_coupons_price_no;
      TextView itemCouponsPriceNo = ViewBindings.findChildViewById(rootView, id);
      if (itemCouponsPriceNo == null) {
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

      id = R.id.textView4_no;
      TextView textView4No = ViewBindings.findChildViewById(rootView, id);
      if (textView4No == null) {
        break missingId;
      }

      // Reached only with all nine views found. The root must itself be a LinearLayout or the cast
      // throws ClassCastException.
      return new ItemCouponNoBinding((LinearLayout) rootView, imageView1, isChooseNo,
          itemCouponsDateNo, itemCouponsIsyongNo, itemCouponsNameNo, itemCouponsPriceNo,
          relativeLayout1, relativeLayout9, textView4No);
    }
    // The resource name, not the raw int, goes into the message so that it names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
