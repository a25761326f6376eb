/*
 * Binds the item_tz_detail layout, a LinearLayout root with three text views, an image view and a
 * RelativeLayout. Both inflate overloads build the tree and return bind's result. bind checks the
 * five ids in a fixed order and throws a NullPointerException naming the first one absent.
 * Otherwise it stores every reference in final public fields that callers read directly.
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

public final class ItemTzDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTzBb;

  @NonNull
  public final TextView itemTzDetailClass;

  @NonNull
  public final TextView itemTzDetailGrade;

  @NonNull
  public final ImageView itemTzDetailImg;

  @NonNull
  public final RelativeLayout itemTzRl;

  /**
   * Private; bind passes the arguments only after all five views were found, so no field is ever
   * null.
   */
  private ItemTzDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTzBb,
      @NonNull TextView itemTzDetailClass, @NonNull TextView itemTzDetailGrade,
      @NonNull ImageView itemTzDetailImg, @NonNull RelativeLayout itemTzRl) {
    this.rootView = rootView;
    this.itemTzBb = itemTzBb;
    this.itemTzDetailClass = itemTzDetailClass;
    this.itemTzDetailGrade = itemTzDetailGrade;
    this.itemTzDetailImg = itemTzDetailImg;
    this.itemTzRl = itemTzRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTzDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTzDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tz_detail, parent, false);
    // When attachToParent is true, parent must be non-null. The inflate call above never attaches,
    // so this line is the only place the root is added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTzDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups search below the root, so these ids must sit on descendants of the LinearLayout,
      // not on the root itself.
      id = R.id.item_tz_bb;
      TextView itemTzBb = ViewBindings.findChildViewById(rootView, id);
      if (itemTzBb == null) {
        break missingId;
      }

      id = R.id.item_tz_detail_class;
      TextView itemTzDetailClass = ViewBindings.findChildViewById(rootView, id);
      if (itemTzDetailClass == null) {
        break missingId;
      }

      id = R.id.item_tz_detail_grade;
      TextView itemTzDetailGrade = ViewBindings.findChildViewById(rootView, id);
      if (itemTzDetailGrade == null) {
        break missingId;
      }

      id = R.id.item_tz_detail_img;
      ImageView itemTzDetailImg = ViewBindings.findChildViewById(rootView, id);
      if (itemTzDetailImg == null) {
        break missingId;
      }

      id = R.id.item_tz_rl;
      RelativeLayout itemTzRl = ViewBindings.findChildViewById(rootView, id);
      if (itemTzRl == null) {
        break missingId;
      }

      return new ItemTzDetailBinding((LinearLayout) rootView, itemTzBb, itemTzDetailClass,
          itemTzDetailGrade, itemTzDetailImg, itemTzRl);
    }
    // Example: with item_tz_detail_grade missing, the two text views before it are found and the
    // third check breaks. The message then names item_tz_detail_grade, and the image view and
    // item_tz_rl are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
