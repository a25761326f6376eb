/*
 * Binds the item_gift_house layout: a LinearLayout root holding a RelativeLayout named ddd, one
 * ImageView and eleven TextViews. The inflate overloads create the view tree and pass its root to
 * bind. bind fetches all thirteen child views by id, stops at the first missing one, and otherwise
 * hands them all to the private constructor in one call. Every field is final and set once there,
 * so a binding always refers to the views of a single inflated tree. Binding a new tree needs a
 * new bind call.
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

public final class ItemGiftHouseBinding implements ViewBinding {
  /**
   * getRoot returns this LinearLayout; it is the view a caller adds to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout ddd;

  @NonNull
  public final TextView itemExpress;

  @NonNull
  public final TextView itemFhTime;

  @NonNull
  public final TextView itemGhouseBtn;

  @NonNull
  public final TextView itemGhousePrice;

  @NonNull
  public final TextView itemGhouseProductColor;

  @NonNull
  public final TextView itemGhouseProductName;

  @NonNull
  public final TextView itemGhouseStatus;

  @NonNull
  public final ImageView itemGhouseTb;

  @NonNull
  public final TextView itemGhouseTime;

  @NonNull
  public final TextView itemNoAdress;

  @NonNull
  public final TextView tvConsignmentExplain;

  @NonNull
  public final TextView tvNewStudent;

  /**
   * The parameters follow the order in which bind passes them. Since most are TextViews, swapping
   * two arguments would still compile but tie each field to the wrong view.
   */
  private ItemGiftHouseBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout ddd,
      @NonNull TextView itemExpress, @NonNull TextView itemFhTime, @NonNull TextView itemGhouseBtn,
      @NonNull TextView itemGhousePrice, @NonNull TextView itemGhouseProductColor,
      @NonNull TextView itemGhouseProductName, @NonNull TextView itemGhouseStatus,
      @NonNull ImageView itemGhouseTb, @NonNull TextView itemGhouseTime,
      @NonNull TextView itemNoAdress, @NonNull TextView tvConsignmentExplain,
      @NonNull TextView tvNewStudent) {
    this.rootView = rootView;
    this.ddd = ddd;
    this.itemExpress = itemExpress;
    this.itemFhTime = itemFhTime;
    this.itemGhouseBtn = itemGhouseBtn;
    this.itemGhousePrice = itemGhousePrice;
    this.itemGhouseProductColor = itemGhouseProductColor;
    this.itemGhouseProductName = itemGhouseProductName;
    this.itemGhouseStatus = itemGhouseStatus;
    this.itemGhouseTb = itemGhouseTb;
    this.itemGhouseTime = itemGhouseTime;
    this.itemNoAdress = itemNoAdress;
    this.tvConsignmentExplain = tvConsignmentExplain;
    this.tvNewStudent = tvNewStudent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only, and the root is not attached here. With attachToParent
    // true and a null parent, addView fails.
    View root = inflater.inflate(R.layout.item_gift_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftHouseBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, named in the error if that view is missing.
    int id;
    // Thirteen lookups run in field order, and the first null leaves the block with id still set
    // to that view's id. For example, if item_ghouse_tb and tv_newStudent are both missing, only
    // item_ghouse_tb is reported.
    missingId: {
      id = R.id.ddd;
      RelativeLayout ddd = ViewBindings.findChildViewById(rootView, id);
      if (ddd == null) {
        break missingId;
      }

      id = R.id.item_express;
      TextView itemExpress = ViewBindings.findChildViewById(rootView, id);
      if (itemExpress == null) {
        break missingId;
      }

      id = R.id.item_fh_time;
      TextView itemFhTime = ViewBindings.findChildViewById(rootView, id);
      if (itemFhTime == null) {
        break missingId;
      }

      id = R.id.item_ghouse_btn;
      TextView itemGhouseBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemGhouseBtn == null) {
        break missingId;
      }

      id = R.id.item_ghouse_price;
      TextView itemGhousePrice = ViewBindings.findChildViewById(rootView, id);
      if (itemGhousePrice == null) {
        break missingId;
      }

      id = R.id.item_ghouse_product_color;
      TextView itemGhouseProductColor = ViewBindings.findChildViewById(rootView, id);
      if (itemGhouseProductColor == null) {
        break missingId;
      }

      id = R.id.item_ghouse_product_name;
      TextView itemGhouseProductName = ViewBindings.findChildViewById(rootView, id);
      if (itemGhouseProductName == null) {
        break missingId;
      }

      id = R.id.item_ghouse_status;
      TextView itemGhouseStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemGhouseStatus == null) {
        break missingId;
      }

      id = R.id.item_ghouse_tb;
      ImageView itemGhouseTb = ViewBindings.findChildViewById(rootView, id);
      if (itemGhouseTb == null) {
        break missingId;
      }

      id = R.id.item_ghouse_time;
      TextView itemGhouseTime = ViewBindings.findChildViewById(rootView, id);
      if (itemGhouseTime == null) {
        break missingId;
      }

      id = R.id.item_no_adress;
      TextView itemNoAdress = ViewBindings.findChildViewById(rootView, id);
      if (itemNoAdress == null) {
        break missingId;
      }

      id = R.id.tv_consignmentExplain;
      TextView tvConsignmentExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvConsignmentExplain == null) {
        break missingId;
      }

      id = R.id.tv_newStudent;
      TextView tvNewStudent = ViewBindings.findChildViewById(rootView, id);
      if (tvNewStudent == null) {
        break missingId;
      }

      // The arguments must stay in constructor order. The cast needs a LinearLayout at the top of
      // item_gift_house, or it throws ClassCastException.
      return new ItemGiftHouseBinding((LinearLayout) rootView, ddd, itemExpress, itemFhTime,
          itemGhouseBtn, itemGhousePrice, itemGhouseProductColor, itemGhouseProductName,
          itemGhouseStatus, itemGhouseTb, itemGhouseTime, itemNoAdress, tvConsignmentExplain,
          tvNewStudent);
    }
    // Turns the numeric id into its resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
