/*
 * Holds typed references to the views of the fragment_pad_gift_list layout: two groups of
 * ConstraintLayout, ImageView and TextView, a SmartRefreshLayout and a RecyclerView. Both inflate
 * overloads parse the layout and pass its root to bind. bind can also be called directly on a view
 * that was inflated elsewhere. bind looks up each child by id in a fixed order and calls the
 * private constructor only when every lookup succeeds; otherwise it throws with the name of the
 * first id not found. All fields are final and set once, so an instance never holds a partial set
 * of views.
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

public final class FragmentPadGiftListBinding implements ViewBinding {
  /**
   * Same object as mConstraintLayout, because bind passes the cast root for both; getRoot exposes
   * it as the ViewBinding root.
   */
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

  private FragmentPadGiftListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintGiftOrder, @NonNull ConstraintLayout constraintGiftType,
      @NonNull ImageView ivGiftOrder, @NonNull ImageView ivGiftType,
      @NonNull ConstraintLayout mConstraintLayout, @NonNull SmartRefreshLayout refreshGift,
      @NonNull RecyclerView rvGift, @NonNull TextView tvGiftOrder, @NonNull TextView tvGiftType) {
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
  public static FragmentPadGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPadGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent is still passed so the inflater can build layout
    // params for the root, and the optional attach happens on the next lines.
    View root = inflater.inflate(com.rentadex.R.layout.fragment_pad_gift_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPadGiftListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes its id before searching. A break therefore leaves id holding the first id
    // that was not found and skips all later lookups.
    missingId: {
      // This id comes from com.home.R while the others come from com.rentadex.R. The lookup
      // succeeds only if this constant equals the id used in the inflated layout.
      id = R.id.constraint_giftOrder;
      ConstraintLayout constraintGiftOrder = ViewBindings.findChildViewById(rootView, id);
      if (constraintGiftOrder == null) {
        break missingId;
      }

      id = com.rentadex.R.id.constraint_giftType;
      ConstraintLayout constraintGiftType = ViewBindings.findChildViewById(rootView, id);
      if (constraintGiftType == null) {
        break missingId;
      }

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

      // The root is cast rather than searched for. A root that is not a ConstraintLayout throws
      // ClassCastException here instead of reaching the missing-view path.
      ConstraintLayout mConstraintLayout = (ConstraintLayout) rootView;

      id = com.rentadex.R.id.refresh_gift;
      SmartRefreshLayout refreshGift = ViewBindings.findChildViewById(rootView, id);
      if (refreshGift == null) {
        break missingId;
      }

      id = com.rentadex.R.id.rv_gift;
      RecyclerView rvGift = ViewBindings.findChildViewById(rootView, id);
      if (rvGift == null) {
        break missingId;
      }

      id = com.rentadex.R.id.tv_giftOrder;
      TextView tvGiftOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftOrder == null) {
        break missingId;
      }

      id = com.rentadex.R.id.tv_giftType;
      TextView tvGiftType = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftType == null) {
        break missingId;
      }

      return new FragmentPadGiftListBinding((ConstraintLayout) rootView, constraintGiftOrder,
          constraintGiftType, ivGiftOrder, ivGiftType, mConstraintLayout, refreshGift, rvGift,
          tvGiftOrder, tvGiftType);
    }
    // Example: if every view before rv_gift is found but rv_gift is absent, id still holds
    // com.rentadex.R.id.rv_gift, and getResourceName turns it into its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
