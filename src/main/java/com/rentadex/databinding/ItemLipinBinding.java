/*
 * Gives typed access to the item_lipin layout: a LinearLayout root with two ImageViews
 * (imageView1, itemLipinImg) and two TextViews (itemLipinName, itemLipinPrice). The inflate
 * overloads inflate the layout and delegate to bind, which resolves all four children and builds
 * the binding. bind can also be applied to an existing view tree. It either returns a complete
 * binding or throws, so callers can use every public field without null checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemLipinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView itemLipinImg;

  @NonNull
  public final TextView itemLipinName;

  @NonNull
  public final TextView itemLipinPrice;

  private ItemLipinBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView1,
      @NonNull ImageView itemLipinImg, @NonNull TextView itemLipinName,
      @NonNull TextView itemLipinPrice) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.itemLipinImg = itemLipinImg;
    this.itemLipinName = itemLipinName;
    this.itemLipinPrice = itemLipinPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLipinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLipinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When attachToParent is true the view is added
    // afterwards with addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_lipin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLipinBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.item_lipin_img;
      ImageView itemLipinImg = ViewBindings.findChildViewById(rootView, id);
      if (itemLipinImg == null) {
        break missingId;
      }

      id = R.id.item_lipin_name;
      TextView itemLipinName = ViewBindings.findChildViewById(rootView, id);
      if (itemLipinName == null) {
        break missingId;
      }

      id = R.id.item_lipin_price;
      TextView itemLipinPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemLipinPrice == null) {
        break missingId;
      }

      // The cast means the layout root must be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemLipinBinding((LinearLayout) rootView, imageView1, itemLipinImg, itemLipinName,
          itemLipinPrice);
    }
    // Only the first missing view is reported. For example, if item_lipin_name is absent, both
    // image lookups succeed, the break leaves id holding R.id.item_lipin_name, and
    // item_lipin_price is never checked. getResourceName turns that int into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
