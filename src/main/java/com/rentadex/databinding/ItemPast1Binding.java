/*
 * Gives typed access to the item_past1 layout: an image, a text and the RelativeLayout root that
 * holds them. The inflate overloads build the tree and pass it to bind. bind looks up the two
 * children in order and throws a NullPointerException naming the first one that is absent.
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

public final class ItemPast1Binding implements ViewBinding {
  /**
   * Root of the inflated tree. itemPastLayout1 refers to this same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemBreastImg;

  @NonNull
  public final TextView itemBreastText;

  @NonNull
  public final RelativeLayout itemPastLayout1;

  private ItemPast1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView itemBreastImg,
      @NonNull TextView itemBreastText, @NonNull RelativeLayout itemPastLayout1) {
    this.rootView = rootView;
    this.itemBreastImg = itemBreastImg;
    this.itemBreastText = itemBreastText;
    this.itemPastLayout1 = itemPastLayout1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPast1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPast1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root itself. parent only supplies
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_past1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPast1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so the message after the block names the view that was not
    // found.
    missingId: {
      id = R.id.item_breast_img;
      ImageView itemBreastImg = ViewBindings.findChildViewById(rootView, id);
      if (itemBreastImg == null) {
        break missingId;
      }

      id = R.id.item_breast_text;
      TextView itemBreastText = ViewBindings.findChildViewById(rootView, id);
      if (itemBreastText == null) {
        break missingId;
      }

      // The root is taken directly instead of searched for, because findChildViewById looks only
      // below the root. This field and getRoot therefore return the same object.
      RelativeLayout itemPastLayout1 = (RelativeLayout) rootView;

      return new ItemPast1Binding((RelativeLayout) rootView, itemBreastImg, itemBreastText,
          itemPastLayout1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
