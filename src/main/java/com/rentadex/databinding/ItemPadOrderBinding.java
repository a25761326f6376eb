/*
 * Holds typed references to the views of the item_pad_order layout so callers skip repeated id
 * lookups. Either inflate overload creates the view tree and hands it to bind, which finds six
 * required children by id and builds the holder. bind can also be called directly on a tree
 * inflated elsewhere. Fields are set once in the private constructor and only read afterwards.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

/**
 * Implements ViewBinding, whose only method getRoot returns the ConstraintLayout the tree was
 * built on.
 */
public final class ItemPadOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvChildOrder;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTotal;

  @NonNull
  public final View viewEnd;

  @NonNull
  public final View viewTop;

  private ItemPadOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvChildOrder, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderTime, @NonNull TextView tvOrderTotal, @NonNull View viewEnd,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.rvChildOrder = rvChildOrder;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTotal = tvOrderTotal;
    this.viewEnd = viewEnd;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPadOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPadOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent only supplies layout
    // params here and the explicit addView below does the attaching. If attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_pad_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPadOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block with id still set to that lookup, so if several
    // views are absent, the first one in this order is the one reported.
    missingId: {
      id = R.id.rv_childOrder;
      RecyclerView rvChildOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvChildOrder == null) {
        break missingId;
      }

      id = R.id.tv_orderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_orderTime;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_orderTotal;
      TextView tvOrderTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotal == null) {
        break missingId;
      }

      id = R.id.view_end;
      View viewEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewEnd == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast runs only after all six children were found, so a missing child is reported
      // before a root of the wrong type, which fails here with ClassCastException.
      return new ItemPadOrderBinding((ConstraintLayout) rootView, rvChildOrder, tvOrderStatus,
          tvOrderTime, tvOrderTotal, viewEnd, viewTop);
    }
    // getResourceName gives the full package:type/entry form of the id. For example, if only the
    // view for R.id.view_top is absent, the message carries that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
