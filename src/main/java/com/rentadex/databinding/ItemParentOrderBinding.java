/*
 * Turns the item_parent_order layout, rooted in a LinearLayout, into an object holding typed
 * references to nine descendants: three RelativeLayouts, a Button, four text views and a
 * CustonListView. Both inflate overloads end in bind, which also accepts a root inflated
 * elsewhere. bind searches for every child once, in field order, and stops at the first one it
 * cannot find, throwing an exception that names that id. The fields are final, so the binding
 * keeps pointing at the views found at bind time.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.CustonListView;
import com.rentadex.R;

public final class ItemParentOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout isShow;

  @NonNull
  public final Button itemParentBuy;

  @NonNull
  public final TextView itemParentPrice;

  @NonNull
  public final TextView itemParentRemaining;

  @NonNull
  public final TextView itemParentStatus;

  @NonNull
  public final RelativeLayout relativeLayout10;

  @NonNull
  public final RelativeLayout relativeLayout11;

  @NonNull
  public final CustonListView rvChildOrder;

  @NonNull
  public final TextView tvOrderTime;

  /**
   * Private, so instances come only from bind, which passes every field as a found, non-null view.
   */
  private ItemParentOrderBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout isShow,
      @NonNull Button itemParentBuy, @NonNull TextView itemParentPrice,
      @NonNull TextView itemParentRemaining, @NonNull TextView itemParentStatus,
      @NonNull RelativeLayout relativeLayout10, @NonNull RelativeLayout relativeLayout11,
      @NonNull CustonListView rvChildOrder, @NonNull TextView tvOrderTime) {
    this.rootView = rootView;
    this.isShow = isShow;
    this.itemParentBuy = itemParentBuy;
    this.itemParentPrice = itemParentPrice;
    this.itemParentRemaining = itemParentRemaining;
    this.itemParentStatus = itemParentStatus;
    this.relativeLayout10 = relativeLayout10;
    this.relativeLayout11 = relativeLayout11;
    this.rvChildOrder = rvChildOrder;
    this.tvOrderTime = tvOrderTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps parent for layout params only; the view is then
    // added explicitly, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_parent_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParentOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The block's only normal exit is the return; each failed lookup breaks to the throw with id
    // set to the id just searched.
    missingId: {
      id = R.id.is_show;
      RelativeLayout isShow = ViewBindings.findChildViewById(rootView, id);
      if (isShow == null) {
        break missingId;
      }

      id = R.id.item_parent_buy;
      Button itemParentBuy = ViewBindings.findChildViewById(rootView, id);
      if (itemParentBuy == null) {
        break missingId;
      }

      id = R.id.item_parent_price;
      TextView itemParentPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemParentPrice == null) {
        break missingId;
      }

      id = R.id.item_parent_remaining;
      TextView itemParentRemaining = ViewBindings.findChildViewById(rootView, id);
      if (itemParentRemaining == null) {
        break missingId;
      }

      id = R.id.item_parent_status;
      TextView itemParentStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemParentStatus == null) {
        break missingId;
      }

      id = R.id.relativeLayout10;
      RelativeLayout relativeLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout10 == null) {
        break missingId;
      }

      id = R.id.relativeLayout11;
      RelativeLayout relativeLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout11 == null) {
        break missingId;
      }

      id = R.id.rv_childOrder;
      // findChildViewById returns the found view typed as the declared variable, here
      // CustonListView.
      CustonListView rvChildOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvChildOrder == null) {
        break missingId;
      }

      id = R.id.tv_orderTime;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      // Casting the root requires it to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemParentOrderBinding((LinearLayout) rootView, isShow, itemParentBuy,
          itemParentPrice, itemParentRemaining, itemParentStatus, relativeLayout10, relativeLayout11,
          rvChildOrder, tvOrderTime);
    }
    // For example, if only tv_orderTime is absent, the eight earlier lookups succeed and the
    // message names tv_orderTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
