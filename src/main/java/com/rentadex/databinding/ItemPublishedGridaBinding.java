/*
 * Binds the item_published_grida layout, whose root is a RelativeLayout holding a button (btDel)
 * and an image view. inflate builds the views and passes the root to bind. bind finds both
 * children and returns an immutable holder of the three views, or throws if either child is
 * absent.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemPublishedGridaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btDel;

  @NonNull
  public final ImageView ivImage;

  private ItemPublishedGridaBinding(@NonNull RelativeLayout rootView, @NonNull Button btDel,
      @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.btDel = btDel;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishedGridaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishedGridaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from it without
    // adding the view; the view is added here only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.item_published_grida, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishedGridaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_del;
      Button btDel = ViewBindings.findChildViewById(rootView, id);
      if (btDel == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a RelativeLayout, such as a
      // view inflated from a different layout.
      return new ItemPublishedGridaBinding((RelativeLayout) rootView, btDel, ivImage);
    }
    // getResourceName turns the failing id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
