/*
 * Binds the item_print_wq layout. inflate builds the view tree from the layout and hands its root
 * to bind. bind looks up a check box and an image view under that root and keeps them, with the
 * ConstraintLayout root, in final fields. Callers either inflate a fresh row or bind a view that
 * is already inflated, and then read the fields directly.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemPrintWqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbImg;

  @NonNull
  public final ImageView ivImg;

  private ItemPrintWqBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbImg,
      @NonNull ImageView ivImg) {
    this.rootView = rootView;
    this.cbImg = cbImg;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrintWqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrintWqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false even when it will be attached, so parent only
    // supplies layout params; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_print_wq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrintWqBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break out of this block leaves id naming the first view not
    // found.
    missingId: {
      id = R.id.cb_img;
      CheckBox cbImg = ViewBindings.findChildViewById(rootView, id);
      if (cbImg == null) {
        break missingId;
      }

      // This id is read from com.pay.R, not from the imported R class.
      id = com.pay.R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      return new ItemPrintWqBinding((ConstraintLayout) rootView, cbImg, ivImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
