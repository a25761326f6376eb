/*
 * Holds the seven child views of the item_sd layout: a CircleImageView, five TextViews and an
 * UnScrollGridView, all under a LinearLayout root. Either inflate overload creates the root and
 * hands it to bind. bind looks up each child by ID in a fixed order and either returns a fully
 * populated holder or throws. Every field is final and set once in the private constructor, so a
 * returned binding never holds a null child.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;
import com.rentadex.view.UnScrollGridView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemSdContant;

  @NonNull
  public final TextView itemSdGiftName;

  @NonNull
  public final TextView itemSdName;

  @NonNull
  public final TextView itemSdPlNum;

  @NonNull
  public final TextView itemSdTime;

  @NonNull
  public final CircleImageView itemSdTx;

  @NonNull
  public final UnScrollGridView sdGridView;

  private ItemSdBinding(@NonNull LinearLayout rootView, @NonNull TextView itemSdContant,
      @NonNull TextView itemSdGiftName, @NonNull TextView itemSdName,
      @NonNull TextView itemSdPlNum, @NonNull TextView itemSdTime, @NonNull CircleImageView itemSdTx,
      @NonNull UnScrollGridView sdGridView) {
    this.rootView = rootView;
    this.itemSdContant = itemSdContant;
    this.itemSdGiftName = itemSdGiftName;
    this.itemSdName = itemSdName;
    this.itemSdPlNum = itemSdPlNum;
    this.itemSdTime = itemSdTime;
    this.itemSdTx = itemSdTx;
    this.sdGridView = sdGridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Here parent supplies layout params only. Attachment happens below, so addView runs at most
    // once, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSdBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so on failure it names the first child not found. For
    // example, if item_sd_name is absent, item_sd_contant and item_sd_gift_name have already been
    // found, the break leaves id at item_sd_name, and the four later lookups never run.
    int id;
    missingId: {
      id = R.id.item_sd_contant;
      TextView itemSdContant = ViewBindings.findChildViewById(rootView, id);
      if (itemSdContant == null) {
        break missingId;
      }

      id = R.id.item_sd_gift_name;
      TextView itemSdGiftName = ViewBindings.findChildViewById(rootView, id);
      if (itemSdGiftName == null) {
        break missingId;
      }

      id = R.id.item_sd_name;
      TextView itemSdName = ViewBindings.findChildViewById(rootView, id);
      if (itemSdName == null) {
        break missingId;
      }

      id = R.id.item_sd_pl_num;
      TextView itemSdPlNum = ViewBindings.findChildViewById(rootView, id);
      if (itemSdPlNum == null) {
        break missingId;
      }

      id = R.id.item_sd_time;
      TextView itemSdTime = ViewBindings.findChildViewById(rootView, id);
      if (itemSdTime == null) {
        break missingId;
      }

      id = R.id.item_sd_tx;
      CircleImageView itemSdTx = ViewBindings.findChildViewById(rootView, id);
      if (itemSdTx == null) {
        break missingId;
      }

      id = R.id.sd_gridView;
      UnScrollGridView sdGridView = ViewBindings.findChildViewById(rootView, id);
      if (sdGridView == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout. Any other root type fails here with
      // ClassCastException rather than with the missing-ID error.
      return new ItemSdBinding((LinearLayout) rootView, itemSdContant, itemSdGiftName, itemSdName,
          itemSdPlNum, itemSdTime, itemSdTx, sdGridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
