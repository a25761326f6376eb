/*
 * Gives typed access to the views of the order-detail layout through ten public final fields: nine
 * child views plus one nested binding for an included content layout. Either inflate overload
 * inflates the layout and passes its root to bind. bind looks up every child by id in a fixed
 * order and builds the object only after all of them are found. The first absent child stops
 * binding with a NullPointerException that names its resource, so a caller gets either a complete
 * binding or an exception.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.TemplateTitle;
import com.pay.R;

public final class LayoutPadOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ScrollView mScrollView;

  /**
   * A nested binding, not a view: bind wraps the child found under middle_order_detail with
   * LayoutPadOrderContentBinding.bind, and that child's inner views are reached through this
   * object.
   */
  @NonNull
  public final LayoutPadOrderContentBinding middleOrderDetail;

  @NonNull
  public final RecyclerView rvOrderDetail;

  @NonNull
  public final TemplateTitle titleBarOrderDetail;

  @NonNull
  public final TextView tvDismissOrder;

  @NonNull
  public final TextView tvPayOrder;

  @NonNull
  public final TextView tvTitleOrder;

  @NonNull
  public final View viewTop;

  /**
   * Private, so instances come only from bind, after each view has passed its null check.
   */
  private LayoutPadOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintBottom, @NonNull ConstraintLayout constraintTop,
      @NonNull ScrollView mScrollView, @NonNull LayoutPadOrderContentBinding middleOrderDetail,
      @NonNull RecyclerView rvOrderDetail, @NonNull TemplateTitle titleBarOrderDetail,
      @NonNull TextView tvDismissOrder, @NonNull TextView tvPayOrder,
      @NonNull TextView tvTitleOrder, @NonNull View viewTop) {
    this.rootView = rootView;
    this.constraintBottom = constraintBottom;
    this.constraintTop = constraintTop;
    this.mScrollView = mScrollView;
    this.middleOrderDetail = middleOrderDetail;
    this.rvOrderDetail = rvOrderDetail;
    this.titleBarOrderDetail = titleBarOrderDetail;
    this.tvDismissOrder = tvDismissOrder;
    this.tvPayOrder = tvPayOrder;
    this.tvTitleOrder = tvTitleOrder;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPadOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is neither attached nor given LayoutParams from a
    // parent, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPadOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // the parent, which bind needs; the parent still supplies LayoutParams when one is given.
    View root = inflater.inflate(com.rentadex.R.layout.layout_pad_order_detail, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPadOrderDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups stop at the first absent view, so if tv_payOrder and view_top were both missing,
      // only tv_payOrder would be named in the error.
      id = R.id.constraint_bottom;
      // This searches the descendants of rootView, not rootView itself. Ids here come from both
      // com.pay.R and com.rentadex.R, and each matches only if its value equals the id in the
      // inflated layout.
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.constraint_top;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      ScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.middle_order_detail;
      View middleOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (middleOrderDetail == null) {
        break missingId;
      }
      // The included layout is bound before the remaining lookups, so an exception from its bind
      // leaves this method before rv_orderDetail is searched.
      LayoutPadOrderContentBinding binding_middleOrderDetail = LayoutPadOrderContentBinding.bind(middleOrderDetail);

      id = R.id.rv_orderDetail;
      RecyclerView rvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderDetail == null) {
        break missingId;
      }

      id = R.id.titleBar_orderDetail;
      TemplateTitle titleBarOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (titleBarOrderDetail == null) {
        break missingId;
      }

      id = R.id.tv_dismissOrder;
      TextView tvDismissOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvDismissOrder == null) {
        break missingId;
      }

      id = R.id.tv_payOrder;
      TextView tvPayOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPayOrder == null) {
        break missingId;
      }

      id = com.rentadex.R.id.tv_titleOrder;
      TextView tvTitleOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOrder == null) {
        break missingId;
      }

      id = com.rentadex.R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException even when every child was found.
      return new LayoutPadOrderDetailBinding((ConstraintLayout) rootView, constraintBottom,
          constraintTop, mScrollView, binding_middleOrderDetail, rvOrderDetail, titleBarOrderDetail,
          tvDismissOrder, tvPayOrder, tvTitleOrder, viewTop);
    }
    // Reached only when a lookup returned null; getResourceName turns that id into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
