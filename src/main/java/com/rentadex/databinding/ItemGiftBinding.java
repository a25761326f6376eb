/*
 * Binds the item_gift layout, exposing an image, two nested ConstraintLayouts and three text views
 * under a ConstraintLayout root. inflate inflates the layout and forwards the root to bind. bind
 * checks the six views one by one and throws on the first one that is absent. Otherwise it builds
 * the binding from the cast root and the found views, and the fields then refer to that one tree
 * until bind is called again on another.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemGiftBinding implements ViewBinding {
  /**
   * rootView is the outer layout. mConstraint and mConstraintLayout are two other
   * ConstraintLayouts found below it, not the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ConstraintLayout mConstraint;

  @NonNull
  public final ConstraintLayout mConstraintLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvPrice;

  private ItemGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGift,
      @NonNull ConstraintLayout mConstraint, @NonNull ConstraintLayout mConstraintLayout,
      @NonNull TextView tvName, @NonNull TextView tvPeople, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.mConstraint = mConstraint;
    this.mConstraintLayout = mConstraintLayout;
    this.tvName = tvName;
    this.tvPeople = tvPeople;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params, and the addView step does the attaching. So
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, named in the error if that view is missing.
    int id;
    // Lookup order is ivGift, mConstraint, mConstraintLayout, tvName, tvPeople, tvPrice. If
    // mConstraint and tv_price are both missing, the error names mConstraint, because the block is
    // left before tv_price is looked up.
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.mConstraint;
      ConstraintLayout mConstraint = ViewBindings.findChildViewById(rootView, id);
      if (mConstraint == null) {
        break missingId;
      }

      // This id and tv_name come from com.pay.R, and tv_price from com.taltarex.R. Renaming or
      // removing them in those modules changes these lookups.
      id = com.pay.R.id.mConstraintLayout;
      ConstraintLayout mConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mConstraintLayout == null) {
        break missingId;
      }

      id = com.pay.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      id = com.taltarex.R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout at the top of item_gift, or it throws
      // ClassCastException.
      return new ItemGiftBinding((ConstraintLayout) rootView, ivGift, mConstraint,
          mConstraintLayout, tvName, tvPeople, tvPrice);
    }
    // getResourceName resolves id against the root view's resources to give a readable name for
    // the message. An id those resources do not know makes it throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
