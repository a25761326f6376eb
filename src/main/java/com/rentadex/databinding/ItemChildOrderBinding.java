/*
 * Binds the item_child_order layout, a LinearLayout root holding three TextViews and one
 * ImageView, to typed fields. inflate creates the tree and passes its root to bind. bind finds the
 * four children in declaration order and returns a holder only when all exist; otherwise it throws
 * a NullPointerException carrying the missing view's resource name.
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

public final class ItemChildOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemChildJc;

  @NonNull
  public final TextView itemChildName;

  @NonNull
  public final TextView itemChildPrice;

  @NonNull
  public final ImageView itemChildTb;

  private ItemChildOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView itemChildJc,
      @NonNull TextView itemChildName, @NonNull TextView itemChildPrice,
      @NonNull ImageView itemChildTb) {
    this.rootView = rootView;
    this.itemChildJc = itemChildJc;
    this.itemChildName = itemChildName;
    this.itemChildPrice = itemChildPrice;
    this.itemChildTb = itemChildTb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates without a parent, so the root gets no parent-derived layout parameters
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true, parent must be non-null
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.item_child_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_child_jc;
      // The lookup searches the views below rootView and takes the first match it reaches for
      // item_child_jc.
      TextView itemChildJc = ViewBindings.findChildViewById(rootView, id);
      if (itemChildJc == null) {
        break missingId;
      }

      id = R.id.item_child_name;
      TextView itemChildName = ViewBindings.findChildViewById(rootView, id);
      if (itemChildName == null) {
        break missingId;
      }

      id = R.id.item_child_price;
      TextView itemChildPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemChildPrice == null) {
        break missingId;
      }

      id = R.id.item_child_tb;
      ImageView itemChildTb = ViewBindings.findChildViewById(rootView, id);
      if (itemChildTb == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's top view is of another
      // type.
      return new ItemChildOrderBinding((LinearLayout) rootView, itemChildJc, itemChildName,
          itemChildPrice, itemChildTb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
