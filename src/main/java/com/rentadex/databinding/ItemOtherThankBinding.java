/*
 * Binds the item_other_thank layout (a RelativeLayout holding an image, two text views and a round
 * image) to typed fields. Both inflate overloads end in bind. bind looks each child up by id and
 * either builds the binding or throws, naming the first id it could not find. The constructor is
 * private and only bind calls it, so every field of a returned binding is set and non-null.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemOtherThankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemThankImg;

  @NonNull
  public final TextView itemThankName;

  @NonNull
  public final TextView itemThankText;

  @NonNull
  public final CircleImageView itemThankTx;

  private ItemOtherThankBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemThankImg,
      @NonNull TextView itemThankName, @NonNull TextView itemThankText,
      @NonNull CircleImageView itemThankTx) {
    this.rootView = rootView;
    this.itemThankImg = itemThankImg;
    this.itemThankName = itemThankName;
    this.itemThankText = itemThankText;
    this.itemThankTx = itemThankTx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherThankBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherThankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the returned view is the layout
    // root and not parent; addView then attaches it by hand. Passing parent still lets the
    // inflater create layout params for it. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_other_thank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherThankBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup. If a lookup returns null and breaks out of this
    // labeled block, id still holds the failing id. The checks run in field order, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.item_thank_img;
      ImageView itemThankImg = ViewBindings.findChildViewById(rootView, id);
      if (itemThankImg == null) {
        break missingId;
      }

      id = R.id.item_thank_name;
      TextView itemThankName = ViewBindings.findChildViewById(rootView, id);
      if (itemThankName == null) {
        break missingId;
      }

      id = R.id.item_thank_text;
      TextView itemThankText = ViewBindings.findChildViewById(rootView, id);
      if (itemThankText == null) {
        break missingId;
      }

      id = R.id.item_thank_tx;
      CircleImageView itemThankTx = ViewBindings.findChildViewById(rootView, id);
      if (itemThankTx == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout.
      return new ItemOtherThankBinding((RelativeLayout) rootView, itemThankImg, itemThankName,
          itemThankText, itemThankTx);
    }
    // Turns the int id into its package:type/name resource string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
