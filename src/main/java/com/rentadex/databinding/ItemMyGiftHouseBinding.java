/*
 * Binds the item_my_gift_house layout. Its sixteen child views (one image, two plain views and
 * thirteen text views) are found once and exposed as final fields. Either inflate overload creates
 * the root view and passes it to bind. bind looks up each id in turn and stops at the first absent
 * one, throwing an exception that names it. Only once every lookup succeeds is the root cast to
 * ConstraintLayout and the binding built.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

/** A wrapper for a {@link androidx.viewbinding.ViewBinding} for use for a single layout. */
@SuppressWarnings("all")
public final class ItemMyGiftHouseBinding  implements ViewBinding {
  /**
   * This is the view given to bind, cast to ConstraintLayout. getRoot returns it, and it is the
   * view inflate adds to a parent.
   */
  @NonNull private final ConstraintLayout rootView;

  public @NonNull final ImageView ivHead;

  /**
   * lineBottom and lineTop are typed as plain View, so any view class carrying those ids satisfies
   * bind.
   */
  public @NonNull final View lineBottom;

  public @NonNull final View lineTop;

  public @NonNull final TextView tvConfirm;

  public @NonNull final TextView tvDesc;

  public @NonNull final TextView tvExpress;

  public @NonNull final TextView tvGiftTag;

  public @NonNull final TextView tvName;

  public @NonNull final TextView tvNoAddress;

  public @NonNull final TextView tvOrderDate;

  public @NonNull final TextView tvPrice;

  public @NonNull final TextView tvRemind;

  public @NonNull final TextView tvRemoveGift;

  public @NonNull final TextView tvSentDate;

  public @NonNull final TextView tvShare;

  public @NonNull final TextView tvStatus;

  /**
   * The constructor is private, so instances only come from bind, which has already checked that
   * every argument is non-null.
   */
  private ItemMyGiftHouseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHead,
      @NonNull View lineBottom, @NonNull View lineTop, @NonNull TextView tvConfirm,
      @NonNull TextView tvDesc, @NonNull TextView tvExpress, @NonNull TextView tvGiftTag,
      @NonNull TextView tvName, @NonNull TextView tvNoAddress, @NonNull TextView tvOrderDate,
      @NonNull TextView tvPrice, @NonNull TextView tvRemind, @NonNull TextView tvRemoveGift,
      @NonNull TextView tvSentDate, @NonNull TextView tvShare, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvExpress = tvExpress;
    this.tvGiftTag = tvGiftTag;
    this.tvName = tvName;
    this.tvNoAddress = tvNoAddress;
    this.tvOrderDate = tvOrderDate;
    this.tvPrice = tvPrice;
    this.tvRemind = tvRemind;
    this.tvRemoveGift = tvRemoveGift;
    this.tvSentDate = tvSentDate;
    this.tvShare = tvShare;
    this.tvStatus = tvStatus;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  public static @NonNull ItemMyGiftHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull ItemMyGiftHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given. The inflater then only uses parent
    // to build layout params, and adding the view is left to the branch below.
    View root = inflater.inflate(R.layout.item_my_gift_house, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull ItemMyGiftHouseBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor, while id keeps the id
    // last tried. When several views are missing, the one reported is the earliest in this order.
    // For example, if both line_top and tv_share are absent, the error names line_top.
    missingId: {
      id = R.id.iv_head;
      // findChildViewById searches the descendants of rootView and not rootView itself, so an id
      // set on the root element would not be found.
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      // Several ids here come from com.pay.R and com.taltarex.R. They are looked up exactly like
      // this module's ids, so a rename in those modules changes which view is found.
      id = com.pay.R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = com.pay.R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_express;
      TextView tvExpress = ViewBindings.findChildViewById(rootView, id);
      if (tvExpress == null) {
        break missingId;
      }

      id = R.id.tv_giftTag;
      TextView tvGiftTag = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTag == null) {
        break missingId;
      }

      id = com.pay.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_noAddress;
      TextView tvNoAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAddress == null) {
        break missingId;
      }

      id = R.id.tv_orderDate;
      TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = com.taltarex.R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.pay.R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_removeGift;
      TextView tvRemoveGift = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveGift == null) {
        break missingId;
      }

      id = R.id.tv_sentDate;
      TextView tvSentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSentDate == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = com.pay.R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast runs only after all sixteen lookups pass. A root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
      return new ItemMyGiftHouseBinding((ConstraintLayout) rootView, ivHead, lineBottom, lineTop,
          tvConfirm, tvDesc, tvExpress, tvGiftTag, tvName, tvNoAddress, tvOrderDate, tvPrice,
          tvRemind, tvRemoveGift, tvSentDate, tvShare, tvStatus);
    }
    // This turns the numeric id into its full resource name, ending in id/ and the entry name, so
    // the message is readable. An id unknown to these resources would make getResourceName itself
    // throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
