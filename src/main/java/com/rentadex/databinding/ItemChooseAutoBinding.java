/*
 * Binds the item_choose_auto layout, a RelativeLayout root with two ImageViews, two TextViews and
 * a LinearLayout, each exposed as a public final field. inflate builds the tree, and bind resolves
 * the five children in a fixed order, constructing the holder only when every one is present. The
 * first absent child aborts the sequence, and its resource name goes into a NullPointerException.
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

public final class ItemChooseAutoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final TextView itemChooseAutoName;

  @NonNull
  public final ImageView itemChooseAutoTb;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView textView32;

  /**
   * The constructor is private, so instances come only from bind with all references resolved.
   */
  private ItemChooseAutoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView20,
      @NonNull TextView itemChooseAutoName, @NonNull ImageView itemChooseAutoTb,
      @NonNull LinearLayout linearLayout5, @NonNull TextView textView32) {
    this.rootView = rootView;
    this.imageView20 = imageView20;
    this.itemChooseAutoName = itemChooseAutoName;
    this.itemChooseAutoTb = itemChooseAutoTb;
    this.linearLayout5 = linearLayout5;
    this.textView32 = textView32;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind gets the root rather than the parent. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_choose_auto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseAutoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so the failure path reports the right view.
      // This order decides which id is named when several views are missing.
      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.item_choose_auto_name;
      TextView itemChooseAutoName = ViewBindings.findChildViewById(rootView, id);
      if (itemChooseAutoName == null) {
        break missingId;
      }

      id = R.id.item_choose_auto_tb;
      ImageView itemChooseAutoTb = ViewBindings.findChildViewById(rootView, id);
      if (itemChooseAutoTb == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      // For example, with textView32 missing and the other four present, the block breaks here and
      // the message names textView32's resource entry.
      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout; another type throws
      // ClassCastException.
      return new ItemChooseAutoBinding((RelativeLayout) rootView, imageView20, itemChooseAutoName,
          itemChooseAutoTb, linearLayout5, textView32);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
