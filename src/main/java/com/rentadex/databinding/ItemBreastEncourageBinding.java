/*
 * Wraps one inflated item_breast_encourage layout: a RelativeLayout root with two ImageViews and a
 * TextView exposed as final fields. The inflate overloads create the view tree and hand it to
 * bind. bind resolves the three children by ID in field order and builds the binding only if all
 * are present. Otherwise it throws a NullPointerException that names the first missing ID.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemBreastEncourageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemEncourageImg;

  @NonNull
  public final TextView itemEncourageText;

  @NonNull
  public final ImageView itemPastPress;

  /**
   * Private, so every instance comes from bind with all three views already checked non-null.
   */
  private ItemBreastEncourageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemEncourageImg, @NonNull TextView itemEncourageText,
      @NonNull ImageView itemPastPress) {
    this.rootView = rootView;
    this.itemEncourageImg = itemEncourageImg;
    this.itemEncourageText = itemEncourageText;
    this.itemPastPress = itemPastPress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBreastEncourageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBreastEncourageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own RelativeLayout, which bind
    // requires. Attaching happens afterwards only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_breast_encourage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBreastEncourageBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress. If item_encourage_text is absent, the
    // block breaks after the second lookup and the exception message names item_encourage_text
    // rather than the first ID.
    missingId: {
      id = R.id.item_encourage_img;
      ImageView itemEncourageImg = ViewBindings.findChildViewById(rootView, id);
      if (itemEncourageImg == null) {
        break missingId;
      }

      id = R.id.item_encourage_text;
      TextView itemEncourageText = ViewBindings.findChildViewById(rootView, id);
      if (itemEncourageText == null) {
        break missingId;
      }

      id = R.id.item_past_press;
      ImageView itemPastPress = ViewBindings.findChildViewById(rootView, id);
      if (itemPastPress == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout at the layout root; another root type throws
      // ClassCastException.
      return new ItemBreastEncourageBinding((RelativeLayout) rootView, itemEncourageImg,
          itemEncourageText, itemPastPress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
