/*
 * Gives typed access to the sixteen child views of the item_pad_gift_house layout, held under a
 * ConstraintLayout root: an ImageView, a plain View, a LinearLayout and thirteen TextViews.
 * Creation follows one path: an inflate overload produces the layout's top view, then bind checks
 * each required child by id in a fixed order. The private constructor is reached only once all
 * sixteen are found, and it stores them. Callers read the public final fields directly, and
 * getRoot returns the same root view that bind received.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemPadGiftHouseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  /**
   * Typed only as View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View lineTop;

  @NonNull
  public final LinearLayout mLinearLayout;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExpress;

  @NonNull
  public final TextView tvGiftTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoAddress;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvRemoveGift;

  @NonNull
  public final TextView tvSentDate;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvStatus;

  /**
   * Argument order must match the call at the end of bind; many parameters share the TextView
   * type, so a swap would still compile and bind the wrong views.
   */
  private ItemPadGiftHouseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHead,
      @NonNull View lineTop, @NonNull LinearLayout mLinearLayout, @NonNull TextView tvConfirm,
      @NonNull TextView tvDesc, @NonNull TextView tvExpress, @NonNull TextView tvGiftTag,
      @NonNull TextView tvName, @NonNull TextView tvNoAddress, @NonNull TextView tvOrderDate,
      @NonNull TextView tvPrice, @NonNull TextView tvRemind, @NonNull TextView tvRemoveGift,
      @NonNull TextView tvSentDate, @NonNull TextView tvShare, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.lineTop = lineTop;
    this.mLinearLayout = mLinearLayout;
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPadGiftHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching, so the root gets
    // no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPadGiftHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated top view rather than parent, so bind
    // receives the view it casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_pad_gift_house, parent, false);
    // parent must be non-null on this branch, because the row is attached through addView on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPadGiftHouseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block lets any of the sixteen checks jump past the constructor to the throw,
    // with id still holding the id of the failing lookup.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.mLinearLayout;
      // The result is assigned to a LinearLayout variable, so a view found under this id but of
      // another class raises ClassCastException instead of the missing-view error.
      LinearLayout mLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLinearLayout == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_desc;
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

      id = R.id.tv_name;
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

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_remind;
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

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the root cast throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ItemPadGiftHouseBinding((ConstraintLayout) rootView, ivHead, lineTop,
          mLinearLayout, tvConfirm, tvDesc, tvExpress, tvGiftTag, tvName, tvNoAddress, tvOrderDate,
          tvPrice, tvRemind, tvRemoveGift, tvSentDate, tvShare, tvStatus);
    }
    // getResourceName gives the package:type/entry form of the failing id, so the message names
    // the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
