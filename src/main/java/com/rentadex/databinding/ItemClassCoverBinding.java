/*
 * Wraps the item_class_cover layout, which holds a RecyclerView and four text views, in a holder
 * with one field per view. The inflate overloads create the tree and hand it to bind. bind
 * resolves the five children by ID in a fixed order and stops at the first absent one. If all are
 * found, it builds the holder around the RelativeLayout root.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemClassCoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView itemClassCoverGridview;

  @NonNull
  public final TextView itemClassCoverNowApply;

  @NonNull
  public final TextView itemClassCoverPrice;

  @NonNull
  public final TextView itemClassCoverSpare;

  @NonNull
  public final TextView textView18;

  private ItemClassCoverBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView itemClassCoverGridview, @NonNull TextView itemClassCoverNowApply,
      @NonNull TextView itemClassCoverPrice, @NonNull TextView itemClassCoverSpare,
      @NonNull TextView textView18) {
    this.rootView = rootView;
    this.itemClassCoverGridview = itemClassCoverGridview;
    this.itemClassCoverNowApply = itemClassCoverNowApply;
    this.itemClassCoverPrice = itemClassCoverPrice;
    this.itemClassCoverSpare = itemClassCoverSpare;
    this.textView18 = textView18;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to produce layout params. Attaching happens after
    // inflation, so the returned binding wraps the item root, not the parent. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_class_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassCoverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this order, and id is reassigned before each one, so a break leaves it
      // naming the view that was not found. If both the price and spare views were absent, only
      // the price ID would appear in the message.
      id = R.id.item_class_cover_gridview;
      RecyclerView itemClassCoverGridview = ViewBindings.findChildViewById(rootView, id);
      if (itemClassCoverGridview == null) {
        break missingId;
      }

      id = R.id.item_class_cover_now_apply;
      TextView itemClassCoverNowApply = ViewBindings.findChildViewById(rootView, id);
      if (itemClassCoverNowApply == null) {
        break missingId;
      }

      id = R.id.item_class_cover_price;
      TextView itemClassCoverPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemClassCoverPrice == null) {
        break missingId;
      }

      id = R.id.item_class_cover_spare;
      TextView itemClassCoverSpare = ViewBindings.findChildViewById(rootView, id);
      if (itemClassCoverSpare == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check, so a layout whose root changes type
      // makes bind throw ClassCastException.
      return new ItemClassCoverBinding((RelativeLayout) rootView, itemClassCoverGridview,
          itemClassCoverNowApply, itemClassCoverPrice, itemClassCoverSpare, textView18);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the error text; for
    // example, the text ends in id/textView18 when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
