/*
 * Binds the item_pad_child_order layout, whose root is a LinearLayout, to typed references for its
 * four required children: three TextViews and one ImageView. inflate builds the tree and defers to
 * bind. bind finds each child by id, fails on the first absent one, and then creates the instance
 * through the private constructor.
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

public final class ItemPadChildOrderBinding implements ViewBinding {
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

  /**
   * Private so that every instance comes from bind with all four views verified.
   */
  private ItemPadChildOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView itemChildJc,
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
  public static ItemPadChildOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPadChildOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root; attaching, if requested,
    // happens explicitly below.
    View root = inflater.inflate(R.layout.item_pad_child_order, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPadChildOrderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // Checks run jc, name, price, tb. If both item_child_name and item_child_tb are absent, only
      // item_child_name is reported, because the block exits at the first failure.
      id = R.id.item_child_jc;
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

      // The cast succeeds only when the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemPadChildOrderBinding((LinearLayout) rootView, itemChildJc, itemChildName,
          itemChildPrice, itemChildTb);
    }
    // Maps the id left by the break to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
