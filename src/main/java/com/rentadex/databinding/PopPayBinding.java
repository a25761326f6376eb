/*
 * Gives typed access to the ten child views of the pop_pay layout so callers don't have to look
 * each one up by ID. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * every required child in a fixed order and builds the binding only if all of them are found.
 * Otherwise it throws an exception naming the first ID it could not find. The root must be a
 * RelativeLayout because bind casts it to that type.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.CustonListView;
import com.rentadex.R;

public final class PopPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustonListView cusListView;

  @NonNull
  public final TextView line;

  @NonNull
  public final RelativeLayout popChooseVersionLayout;

  @NonNull
  public final TextView popPay;

  @NonNull
  public final ImageView popPayClose;

  @NonNull
  public final TextView popPrice;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final RelativeLayout youhuiquanLayout;

  @NonNull
  public final TextView youhuiquanNum;

  /**
   * The constructor is private, so each instance comes from bind, which has already checked that
   * every argument is non-null.
   */
  private PopPayBinding(@NonNull RelativeLayout rootView, @NonNull CustonListView cusListView,
      @NonNull TextView line, @NonNull RelativeLayout popChooseVersionLayout,
      @NonNull TextView popPay, @NonNull ImageView popPayClose, @NonNull TextView popPrice,
      @NonNull TextView textView16, @NonNull TextView textView8,
      @NonNull RelativeLayout youhuiquanLayout, @NonNull TextView youhuiquanNum) {
    this.rootView = rootView;
    this.cusListView = cusListView;
    this.line = line;
    this.popChooseVersionLayout = popChooseVersionLayout;
    this.popPay = popPay;
    this.popPayClose = popPayClose;
    this.popPrice = popPrice;
    this.textView16 = textView16;
    this.textView8 = textView8;
    this.youhuiquanLayout = youhuiquanLayout;
    this.youhuiquanNum = youhuiquanNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_ attributes are not applied and the root is left
    // detached. The caller must add getRoot() to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The tree is always inflated detached. The parent is passed only so the root's layout params
    // are resolved against it, and attaching happens below through addView. If attachToParent is
    // true, parent must be non-null or the addView call throws.
    View root = inflater.inflate(R.layout.pop_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPayBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup fails, the labeled break jumps straight to the error path while id still holds
    // the ID that was not found. Getting to the return means all ten views exist.
    missingId: {
      // Because the checks run in this order, the exception names only the first missing view. For
      // example, if both cus_listView and line are absent, only cus_listView is reported.
      id = R.id.cus_listView;
      CustonListView cusListView = ViewBindings.findChildViewById(rootView, id);
      if (cusListView == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.pop_choose_version_layout;
      RelativeLayout popChooseVersionLayout = ViewBindings.findChildViewById(rootView, id);
      if (popChooseVersionLayout == null) {
        break missingId;
      }

      id = R.id.pop_pay;
      TextView popPay = ViewBindings.findChildViewById(rootView, id);
      if (popPay == null) {
        break missingId;
      }

      id = R.id.pop_pay_close;
      ImageView popPayClose = ViewBindings.findChildViewById(rootView, id);
      if (popPayClose == null) {
        break missingId;
      }

      id = R.id.pop_price;
      TextView popPrice = ViewBindings.findChildViewById(rootView, id);
      if (popPrice == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.youhuiquan_layout;
      RelativeLayout youhuiquanLayout = ViewBindings.findChildViewById(rootView, id);
      if (youhuiquanLayout == null) {
        break missingId;
      }

      id = R.id.youhuiquan_num;
      TextView youhuiquanNum = ViewBindings.findChildViewById(rootView, id);
      if (youhuiquanNum == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a RelativeLayout, for example a
      // root taken from some other layout.
      return new PopPayBinding((RelativeLayout) rootView, cusListView, line, popChooseVersionLayout,
          popPay, popPayClose, popPrice, textView16, textView8, youhuiquanLayout, youhuiquanNum);
    }
    // The numeric ID is turned into its resource name for the message. For example, a missing
    // pop_price produces a name ending in id/pop_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
