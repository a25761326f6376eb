/*
 * Wraps the inflated activity_choose_coupon layout in an object that holds typed references to its
 * views, so callers read fields instead of searching the view tree. Callers either use inflate,
 * which creates the layout and hands its root to bind, or call bind on a root they already have.
 * bind resolves the views one at a time and passes them all to the private constructor. If any
 * view is absent, it throws a NullPointerException that names the first missing ID. Four fields
 * are nested bindings, built by passing the found view to that binding's own bind method.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.databinding.StateUiLoadBinding;
import com.common.databinding.StateUiNoDataBinding;
import com.common.databinding.StateUiNoNetBinding;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.rentadex.R;
import com.objectlife.statelayout.StateLayout;

public final class ActivityChooseCouponBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for a child.
   */
  @NonNull
  public final RelativeLayout activityChooseCoupon;

  /**
   * Nested binding for the title bar, created by passing the view found under R.id.bar to
   * LexueBaseTitleBarBinding.bind.
   */
  @NonNull
  public final LexueBaseTitleBarBinding bar;

  @NonNull
  public final RelativeLayout bar1;

  @NonNull
  public final RelativeLayout bar2;

  /**
   * This field and the error and loading fields are nested bindings whose bind calls run inside
   * this class's bind. Any exception from those inner calls propagates out unchanged.
   */
  @NonNull
  public final StateUiNoDataBinding chooseCouponsEmpty;

  @NonNull
  public final StateUiNoNetBinding chooseCouponsError;

  @NonNull
  public final StateLayout chooseCouponsLayoutState;

  @NonNull
  public final StateUiLoadBinding chooseCouponsLoading;

  @NonNull
  public final TwinklingRefreshLayout chooseCouponsRefreshLayout;

  @NonNull
  public final RecyclerView chooseCouponsRview;

  @NonNull
  public final TextView couponsChooseNum;

  @NonNull
  public final RelativeLayout getCouponsLayout;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView44;

  /**
   * Private, so instances come only from bind, which calls it only after every lookup returned
   * non-null; none of the fields can be null.
   */
  private ActivityChooseCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityChooseCoupon, @NonNull LexueBaseTitleBarBinding bar,
      @NonNull RelativeLayout bar1, @NonNull RelativeLayout bar2,
      @NonNull StateUiNoDataBinding chooseCouponsEmpty,
      @NonNull StateUiNoNetBinding chooseCouponsError, @NonNull StateLayout chooseCouponsLayoutState,
      @NonNull StateUiLoadBinding chooseCouponsLoading,
      @NonNull TwinklingRefreshLayout chooseCouponsRefreshLayout,
      @NonNull RecyclerView chooseCouponsRview, @NonNull TextView couponsChooseNum,
      @NonNull RelativeLayout getCouponsLayout, @NonNull ImageView imageView5,
      @NonNull TextView textView43, @NonNull TextView textView44) {
    this.rootView = rootView;
    this.activityChooseCoupon = activityChooseCoupon;
    this.bar = bar;
    this.bar1 = bar1;
    this.bar2 = bar2;
    this.chooseCouponsEmpty = chooseCouponsEmpty;
    this.chooseCouponsError = chooseCouponsError;
    this.chooseCouponsLayoutState = chooseCouponsLayoutState;
    this.chooseCouponsLoading = chooseCouponsLoading;
    this.chooseCouponsRefreshLayout = chooseCouponsRefreshLayout;
    this.chooseCouponsRview = chooseCouponsRview;
    this.couponsChooseNum = couponsChooseNum;
    this.getCouponsLayout = getCouponsLayout;
    this.imageView5 = imageView5;
    this.textView43 = textView43;
    this.textView44 = textView44;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The parent still supplies layout params, but
    // the inflater returns the layout's own root, which bind needs, rather than the parent.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_choose_coupon, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a null result breaks out of this block, id still holds
    // the ID that failed for the code after the block to report. Lookups run in a fixed order, so
    // if several views are absent, only the first in this order is named.
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here, before any lookup
      // runs.
      RelativeLayout activityChooseCoupon = (RelativeLayout) rootView;

      id = R.id.bar;
      // findChildViewById searches beneath rootView. The included view is fetched as a plain View
      // and then wrapped by its own binding.
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      LexueBaseTitleBarBinding barBinding = LexueBaseTitleBarBinding.bind(bar);

      id = R.id.bar1;
      // The cast runs before the null check. A view with this ID but a different class throws
      // ClassCastException instead of the missing-view error.
      RelativeLayout bar1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bar1 == null) {
        break missingId;
      }

      id = R.id.bar2;
      RelativeLayout bar2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bar2 == null) {
        break missingId;
      }

      id = R.id.choose_coupons_empty;
      View chooseCouponsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (chooseCouponsEmpty == null) {
        break missingId;
      }
      StateUiNoDataBinding chooseCouponsEmptyBinding = StateUiNoDataBinding.bind(chooseCouponsEmpty);

      id = R.id.choose_coupons_error;
      View chooseCouponsError = ViewBindings.findChildViewById(rootView, id);
      if (chooseCouponsError == null) {
        break missingId;
      }
      StateUiNoNetBinding chooseCouponsErrorBinding = StateUiNoNetBinding.bind(chooseCouponsError);

      id = R.id.choose_coupons_layout_state;
      StateLayout chooseCouponsLayoutState = (StateLayout) ViewBindings.findChildViewById(rootView, id);
      if (chooseCouponsLayoutState == null) {
        break missingId;
      }

      id = R.id.choose_coupons_loading;
      View chooseCouponsLoading = ViewBindings.findChildViewById(rootView, id);
      if (chooseCouponsLoading == null) {
        break missingId;
      }
      StateUiLoadBinding chooseCouponsLoadingBinding = StateUiLoadBinding.bind(chooseCouponsLoading);

      id = R.id.choose_coupons_refreshLayout;
      TwinklingRefreshLayout chooseCouponsRefreshLayout = (TwinklingRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (chooseCouponsRefreshLayout == null) {
        break missingId;
      }

      id = R.id.choose_coupons_rview;
      RecyclerView chooseCouponsRview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (chooseCouponsRview == null) {
        break missingId;
      }

      id = R.id.coupons_choose_num;
      TextView couponsChooseNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (couponsChooseNum == null) {
        break missingId;
      }

      id = R.id.get_coupons_layout;
      RelativeLayout getCouponsLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (getCouponsLayout == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type
      // (RelativeLayout, TextView), so swapping two would still compile but fill the wrong fields.
      return new ActivityChooseCouponBinding((RelativeLayout) rootView, activityChooseCoupon,
          barBinding, bar1, bar2, chooseCouponsEmptyBinding, chooseCouponsErrorBinding,
          chooseCouponsLayoutState, chooseCouponsLoadingBinding, chooseCouponsRefreshLayout,
          chooseCouponsRview, couponsChooseNum, getCouponsLayout, imageView5, textView43, textView44);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, a
    // missing bar yields a message ending in ":id/bar".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller gets either a complete binding or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
