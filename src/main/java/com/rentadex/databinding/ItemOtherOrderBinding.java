/*
 * Binds the item_other_order layout to nine typed child views: one LinearLayout, seven text views
 * and one plain view. The inflate overloads create the root and hand it to bind. bind resolves ids
 * in a fixed order, some from this module's R and some from other modules' R classes. It stops at
 * the first missing view and throws with that view's resource name; otherwise it casts the root
 * and builds an immutable holder.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

/** A wrapper for a {@link androidx.viewbinding.ViewBinding} for use for a single layout. */
@SuppressWarnings("all")
public final class ItemOtherOrderBinding  implements ViewBinding {
  /**
   * This is the root passed to bind and returned by getRoot. It is cast to ConstraintLayout only
   * after every child lookup succeeds.
   */
  @NonNull private final ConstraintLayout rootView;

  public @NonNull final LinearLayout linearOrderMsg;

  public @NonNull final TextView tvDate;

  public @NonNull final TextView tvName;

  public @NonNull final TextView tvOpen;

  public @NonNull final TextView tvOrderId;

  public @NonNull final TextView tvPrice;

  public @NonNull final TextView tvSize;

  public @NonNull final TextView tvTitle;

  /**
   * viewTop is a plain View, so bind accepts any view class with the view_top id.
   */
  public @NonNull final View viewTop;

  /**
   * This constructor is private. bind is the only caller, and it passes only references it has
   * already checked for null.
   */
  private ItemOtherOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearOrderMsg, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvOpen, @NonNull TextView tvOrderId, @NonNull TextView tvPrice,
      @NonNull TextView tvSize, @NonNull TextView tvTitle, @NonNull View viewTop) {
    this.rootView = rootView;
    this.linearOrderMsg = linearOrderMsg;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
    this.tvOrderId = tvOrderId;
    this.tvPrice = tvPrice;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  public static @NonNull ItemOtherOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull ItemOtherOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, because attach is false here. Attaching, if
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.item_other_order, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull ItemOtherOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when the block is exited early it identifies the
    // view that was not found.
    missingId: {
      id = R.id.linear_orderMsg;
      // The result is cast to LinearLayout on assignment. If a view of a different class has this
      // id, this line throws ClassCastException rather than breaking out.
      LinearLayout linearOrderMsg = ViewBindings.findChildViewById(rootView, id);
      if (linearOrderMsg == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // tv_name, tv_size and tv_title come from com.pay.R, and tv_price comes from com.taltarex.R.
      // They share the same view tree as this module's ids.
      id = com.pay.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_orderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = com.taltarex.R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = com.pay.R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = com.pay.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // If the root element is not a ConstraintLayout, this cast throws even though every child
      // was found.
      return new ItemOtherOrderBinding((ConstraintLayout) rootView, linearOrderMsg, tvDate, tvName,
          tvOpen, tvOrderId, tvPrice, tvSize, tvTitle, viewTop);
    }
    // For example, if tv_orderId is the first missing view, id equals R.id.tv_orderId here and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
