/*
 * Binds the gift order tab layout to typed fields: inflate loads the layout and passes its root to
 * bind, which finds the end image, the order container and the title text by id. Instances come
 * only from bind, so each view field of a built instance is non-null.
 */
package com.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.R;

/**
 * 礼物订单
 */
public final class TabGiftOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOrderEnd;

  @NonNull
  public final LinearLayout linearGiftOrder;

  @NonNull
  public final TextView tvOrderTitle;

  private TabGiftOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivOrderEnd,
      @NonNull LinearLayout linearGiftOrder, @NonNull TextView tvOrderTitle) {
    this.rootView = rootView;
    this.ivOrderEnd = ivOrderEnd;
    this.linearGiftOrder = linearGiftOrder;
    this.tvOrderTitle = tvOrderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabGiftOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabGiftOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here, and the root stays detached; attaching is done by
    // hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_gift_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabGiftOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first view not found; if only
    // the title is absent, id is R.id.tv_orderTitle when the throw runs.
    missingId: {
      id = R.id.iv_orderEnd;
      ImageView ivOrderEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderEnd == null) {
        break missingId;
      }

      id = R.id.linear_giftOrder;
      LinearLayout linearGiftOrder = ViewBindings.findChildViewById(rootView, id);
      if (linearGiftOrder == null) {
        break missingId;
      }

      id = R.id.tv_orderTitle;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new TabGiftOrderBinding((ConstraintLayout) rootView, ivOrderEnd, linearGiftOrder,
          tvOrderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
