/*
 * Binds the item_pay_type layout, a LinearLayout root holding two images and a text, to typed
 * fields. inflate builds the tree and passes its root to bind. bind looks up all three children in
 * order and stops with a NullPointerException at the first missing one. The fields are final and
 * set once by the private constructor.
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

public final class ItemPayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView isCheck;

  @NonNull
  public final ImageView itemPayTypeImg;

  @NonNull
  public final TextView itemPayTypeName;

  private ItemPayTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView isCheck,
      @NonNull ImageView itemPayTypeImg, @NonNull TextView itemPayTypeName) {
    this.rootView = rootView;
    this.isCheck = isCheck;
    this.itemPayTypeImg = itemPayTypeImg;
    this.itemPayTypeName = itemPayTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item view, not parent, comes back for bind. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order is_check, item_pay_type_img, item_pay_type_name. If the first two
    // are found but the name text is absent, id is R.id.item_pay_type_name when the break lands
    // after the block.
    missingId: {
      id = R.id.is_check;
      ImageView isCheck = ViewBindings.findChildViewById(rootView, id);
      if (isCheck == null) {
        break missingId;
      }

      id = R.id.item_pay_type_img;
      ImageView itemPayTypeImg = ViewBindings.findChildViewById(rootView, id);
      if (itemPayTypeImg == null) {
        break missingId;
      }

      id = R.id.item_pay_type_name;
      TextView itemPayTypeName = ViewBindings.findChildViewById(rootView, id);
      if (itemPayTypeName == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type fails this cast with a
      // ClassCastException.
      return new ItemPayTypeBinding((LinearLayout) rootView, isCheck, itemPayTypeImg,
          itemPayTypeName);
    }
    // getResourceName turns the failing id into its full resource name, so the message says which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
