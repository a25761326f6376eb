/*
 * Holds the views of one inflated item_attention_auto layout: a LinearLayout root, one ImageView
 * and five TextViews, each kept in a final field. Both inflate overloads end in bind. bind looks
 * up each child by resource ID in a fixed order and builds the object only after all six are
 * found. The first ID that cannot be found stops the lookup and raises a NullPointerException
 * carrying that ID's resource name, so a returned binding never holds a null view.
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

public final class ItemAttentionAutoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final TextView itemAttAutoContant;

  @NonNull
  public final TextView itemAttAutoName;

  @NonNull
  public final TextView itemAttAutoPrice;

  @NonNull
  public final TextView itemAttAutoTime;

  @NonNull
  public final TextView textView27;

  private ItemAttentionAutoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView16,
      @NonNull TextView itemAttAutoContant, @NonNull TextView itemAttAutoName,
      @NonNull TextView itemAttAutoPrice, @NonNull TextView itemAttAutoTime,
      @NonNull TextView textView27) {
    this.rootView = rootView;
    this.imageView16 = imageView16;
    this.itemAttAutoContant = itemAttAutoContant;
    this.itemAttAutoName = itemAttAutoName;
    this.itemAttAutoPrice = itemAttAutoPrice;
    this.itemAttAutoTime = itemAttAutoTime;
    this.textView27 = textView27;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttentionAutoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached, so
    // the caller must add getRoot() to a view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttentionAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so inflate returns the layout's own top view rather than
    // the parent, and attaching is done by hand afterwards. When attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_attention_auto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttentionAutoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it still holds the ID that failed.
    // For example, if item_att_auto_name is absent, the first two checks pass, the third breaks,
    // and the exception message names item_att_auto_name.
    missingId: {
      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.item_att_auto_contant;
      TextView itemAttAutoContant = ViewBindings.findChildViewById(rootView, id);
      if (itemAttAutoContant == null) {
        break missingId;
      }

      id = R.id.item_att_auto_name;
      TextView itemAttAutoName = ViewBindings.findChildViewById(rootView, id);
      if (itemAttAutoName == null) {
        break missingId;
      }

      id = R.id.item_att_auto_price;
      TextView itemAttAutoPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemAttAutoPrice == null) {
        break missingId;
      }

      id = R.id.item_att_auto_time;
      TextView itemAttAutoTime = ViewBindings.findChildViewById(rootView, id);
      if (itemAttAutoTime == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ItemAttentionAutoBinding((LinearLayout) rootView, imageView16, itemAttAutoContant,
          itemAttAutoName, itemAttAutoPrice, itemAttAutoTime, textView27);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
