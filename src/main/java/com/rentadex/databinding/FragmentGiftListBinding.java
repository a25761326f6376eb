/*
 * Binds a layout rooted in a ConstraintLayout to typed fields for two clickable-looking header
 * groups, each made of a container, an image and a text view, plus a pull-to-refresh wrapper and a
 * list. inflate builds the tree and calls bind, which checks eight ids in order and throws, naming
 * the first one absent. The root view is exposed twice, through getRoot and through
 * mConstraintLayout.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentGiftListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintGiftOrder;

  @NonNull
  public final ConstraintLayout constraintGiftType;

  @NonNull
  public final ImageView ivGiftOrder;

  @NonNull
  public final ImageView ivGiftType;

  /**
   * The same object as rootView, so it needs no lookup and can never be the id that bind reports
   * as missing.
   */
  @NonNull
  public final ConstraintLayout mConstraintLayout;

  @NonNull
  public final SmartRefreshLayout refreshGift;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final TextView tvGiftOrder;

  @NonNull
  public final TextView tvGiftType;

  /**
   * Private; instances come only from bind, once all required views have been found.
   */
  private FragmentGiftListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintGiftOrder,
      @NonNull ConstraintLayout constraintGiftType, @NonNull ImageView ivGiftOrder,
      @NonNull ImageView ivGiftType, @NonNull ConstraintLayout mConstraintLayout,
      @NonNull SmartRefreshLayout refreshGift, @NonNull RecyclerView rvGift,
      @NonNull TextView tvGiftOrder, @NonNull TextView tvGiftType) {
    this.rootView = rootView;
    this.constraintGiftOrder = constraintGiftOrder;
    this.constraintGiftType = constraintGiftType;
    this.ivGiftOrder = ivGiftOrder;
    this.ivGiftType = ivGiftType;
    this.mConstraintLayout = mConstraintLayout;
    this.refreshGift = refreshGift;
    this.rvGift = rvGift;
    this.tvGiftOrder = tvGiftOrder;
    this.tvGiftType = tvGiftType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; parent only
    // supplies layout params.
    View root = inflater.inflate(com.rentadex.R.layout.fragment_gift_list, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftListBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a break leaves it holding the id that was not found.
    int id;
    missingId: {
      id = R.id.constraint_giftOrder;
      ConstraintLayout constraintGiftOrder = ViewBindings.findChildViewById(rootView, id);
      if (constraintGiftOrder == null) {
        break missingId;
      }

      id = R.id.constraint_giftType;
      ConstraintLayout constraintGiftType = ViewBindings.findChildViewById(rootView, id);
      if (constraintGiftType == null) {
        break missingId;
      }

      // These two ids come from com.rentadex.R, while the other lookups use the imported R. Each
      // must match the id set on that view in the layout, or bind throws.
      id = com.rentadex.R.id.iv_giftOrder;
      ImageView ivGiftOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftOrder == null) {
        break missingId;
      }

      id = com.rentadex.R.id.iv_giftType;
      ImageView ivGiftType = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftType == null) {
        break missingId;
      }

      // The root layout itself is exposed as mConstraintLayout
      ConstraintLayout mConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.refresh_gift;
      SmartRefreshLayout refreshGift = ViewBindings.findChildViewById(rootView, id);
      if (refreshGift == null) {
        break missingId;
      }

      id = R.id.rv_gift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.tv_giftOrder;
      TextView tvGiftOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftOrder == null) {
        break missingId;
      }

      id = R.id.tv_giftType;
      TextView tvGiftType = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout;
      // mConstraintLayout has already relied on the same cast.
      return new FragmentGiftListBinding((ConstraintLayout) rootView, constraintGiftOrder,
          constraintGiftType, ivGiftOrder, ivGiftType, mConstraintLayout, refreshGift, rvGift,
          tvGiftOrder, tvGiftType);
    }
    // The id still holds the failed lookup's value, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
