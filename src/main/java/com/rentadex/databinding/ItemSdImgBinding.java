/*
 * Wraps the item_sd_img layout, a LinearLayout root holding one ImageView, itemSdPic. Both inflate
 * overloads inflate without attaching, optionally add the root to parent, then defer to bind for
 * the lookup.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemSdImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemSdPic;

  private ItemSdImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemSdPic) {
    this.rootView = rootView;
    this.itemSdPic = itemSdPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSdImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSdImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sd_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSdImgBinding bind(@NonNull View rootView) {
    // The labeled block returns on success. Leaving it by break falls through to the throw, with
    // id still set to the ID that was searched for.
    int id;
    missingId: {
      id = R.id.item_sd_pic;
      ImageView itemSdPic = ViewBindings.findChildViewById(rootView, id);
      if (itemSdPic == null) {
        break missingId;
      }

      return new ItemSdImgBinding((LinearLayout) rootView, itemSdPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, not the numeric ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
