/*
 * Binds the item_pad_other_order layout: nine required child views, found by id under a
 * ConstraintLayout root, become public final fields of an immutable holder. inflate creates the
 * tree from the layout and defers to bind. bind may also be given a tree built elsewhere, such as
 * one recycled by a list. A failed lookup ends bind with a NullPointerException naming the missing
 * id, and no holder is built.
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

public final class ItemPadOtherOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearOrderMsg;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTop;

  /**
   * Private so that instances come only from bind, after every view was checked for null.
   */
  private ItemPadOtherOrderBinding(@NonNull ConstraintLayout rootView,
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPadOtherOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPadOtherOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is done by addView below, so one code
    // path covers both choices. A null parent with attachToParent true throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.item_pad_other_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPadOtherOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order. With several views absent, only the first one reached is
    // reported, for example linear_orderMsg before tv_date.
    missingId: {
      id = R.id.linear_orderMsg;
      LinearLayout linearOrderMsg = ViewBindings.findChildViewById(rootView, id);
      if (linearOrderMsg == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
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

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only now, so a tree with another root type passes
      // every lookup and then fails with ClassCastException.
      return new ItemPadOtherOrderBinding((ConstraintLayout) rootView, linearOrderMsg, tvDate,
          tvName, tvOpen, tvOrderId, tvPrice, tvSize, tvTitle, viewTop);
    }
    // id here is the value set just before the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
