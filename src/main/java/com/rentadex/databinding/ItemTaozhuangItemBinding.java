/*
 * Holds the views of one item_taozhuang_item layout: a LinearLayout root with three text views and
 * an image view. The two inflate overloads build the view tree and then hand off to bind. bind is
 * also the entry point for a view that already exists. It checks all four children in a fixed
 * order, then either returns a fully populated binding or throws, naming the first child it could
 * not find.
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

public final class ItemTaozhuangItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemClassCoverDete;

  @NonNull
  public final TextView itemClassCoverName;

  @NonNull
  public final ImageView itemClassImg;

  @NonNull
  public final TextView textView31;

  private ItemTaozhuangItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemClassCoverDete, @NonNull TextView itemClassCoverName,
      @NonNull ImageView itemClassImg, @NonNull TextView textView31) {
    this.rootView = rootView;
    this.itemClassCoverDete = itemClassCoverDete;
    this.itemClassCoverName = itemClassCoverName;
    this.itemClassImg = itemClassImg;
    this.textView31 = textView31;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind received, cast to LinearLayout; any other root type would already
    // have failed with ClassCastException in bind.
    return rootView;
  }

  @NonNull
  public static ItemTaozhuangItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaozhuangItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_taozhuang_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaozhuangItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in field order. If both item_class_img and textView31 are absent, the break at
    // the image view fires first and textView31 is never looked up.
    missingId: {
      id = R.id.item_class_cover_dete;
      TextView itemClassCoverDete = ViewBindings.findChildViewById(rootView, id);
      if (itemClassCoverDete == null) {
        break missingId;
      }

      id = R.id.item_class_cover_name;
      TextView itemClassCoverName = ViewBindings.findChildViewById(rootView, id);
      if (itemClassCoverName == null) {
        break missingId;
      }

      id = R.id.item_class_img;
      ImageView itemClassImg = ViewBindings.findChildViewById(rootView, id);
      if (itemClassImg == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      return new ItemTaozhuangItemBinding((LinearLayout) rootView, itemClassCoverDete,
          itemClassCoverName, itemClassImg, textView31);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
