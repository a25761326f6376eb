/*
 * Binds activity_pad_lx_gift_detail, a screen with a banner, a custom scroll view, a recycler list
 * and many text views, into seventeen typed view fields plus the root. inflate creates the layout
 * detached, optionally attaches it, and passes the root to bind. bind resolves all seventeen
 * children one by one, mixing ids from two R classes, and throws naming the first that is missing.
 * Only a fully resolved set of views reaches the private constructor, so every public field is
 * non-null once a binding exists.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.common.view.TemplateTitle;
import com.rentadex.refactor.lxbase.widget.MyScrollView;
import com.pay.R;

public final class ActivityPadLxGiftDetailBinding implements ViewBinding {
  /**
   * The inflated root; unlike constraintBottom and constraintGiftDetail it is cast rather than
   * looked up, so it needs no id of its own.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ConstraintLayout constraintGiftDetail;

  @NonNull
  public final ImageView ivGiftPrice;

  @NonNull
  public final LinearLayout linearGiftPrice;

  @NonNull
  public final BGABanner mBGABanner;

  /**
   * findChildViewById returns the view cast to the declared type, so a view with this id that is
   * not a MyScrollView fails with ClassCastException instead of being reported as missing.
   */
  @NonNull
  public final MyScrollView mScrollView;

  @NonNull
  public final RecyclerView rvGiftDetail;

  @NonNull
  public final TemplateTitle titleBarGiftDetail;

  @NonNull
  public final TextView tvAddBox;

  @NonNull
  public final TextView tvAddGiftHouse;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGetGift;

  @NonNull
  public final TextView tvGiftDesc;

  @NonNull
  public final TextView tvGiftPrice;

  @NonNull
  public final TextView tvShowGift;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are ordered by field name and set once; bind is the only caller, after every lookup
   * has succeeded.
   */
  private ActivityPadLxGiftDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintBottom,
      @NonNull ConstraintLayout constraintGiftDetail, @NonNull ImageView ivGiftPrice,
      @NonNull LinearLayout linearGiftPrice, @NonNull BGABanner mBGABanner,
      @NonNull MyScrollView mScrollView, @NonNull RecyclerView rvGiftDetail,
      @NonNull TemplateTitle titleBarGiftDetail, @NonNull TextView tvAddBox,
      @NonNull TextView tvAddGiftHouse, @NonNull TextView tvDesc, @NonNull TextView tvGetGift,
      @NonNull TextView tvGiftDesc, @NonNull TextView tvGiftPrice, @NonNull TextView tvShowGift,
      @NonNull TextView tvSize, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintBottom = constraintBottom;
    this.constraintGiftDetail = constraintGiftDetail;
    this.ivGiftPrice = ivGiftPrice;
    this.linearGiftPrice = linearGiftPrice;
    this.mBGABanner = mBGABanner;
    this.mScrollView = mScrollView;
    this.rvGiftDetail = rvGiftDetail;
    this.titleBarGiftDetail = titleBarGiftDetail;
    this.tvAddBox = tvAddBox;
    this.tvAddGiftHouse = tvAddGiftHouse;
    this.tvDesc = tvDesc;
    this.tvGetGift = tvGetGift;
    this.tvGiftDesc = tvGiftDesc;
    this.tvGiftPrice = tvGiftPrice;
    this.tvShowGift = tvShowGift;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPadLxGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPadLxGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.rentadex.R while most ids come from com.pay.R; each id constant
    // must match the one used in the inflated layout or its lookup returns null.
    View root = inflater.inflate(com.rentadex.R.layout.activity_pad_lx_gift_detail, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPadLxGiftDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Seventeen lookups run in field-name order. Example: if tv_addBox is absent, the first eight
    // succeed, the ninth leaves id at R.id.tv_addBox, and that view is reported even if later ones
    // are also missing.
    missingId: {
      id = R.id.constraint_bottom;
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.constraint_giftDetail;
      ConstraintLayout constraintGiftDetail = ViewBindings.findChildViewById(rootView, id);
      if (constraintGiftDetail == null) {
        break missingId;
      }

      id = R.id.iv_giftPrice;
      ImageView ivGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftPrice == null) {
        break missingId;
      }

      // This id and tv_showGift are read from com.rentadex.R, unlike the others; changing either
      // qualifier changes which id is searched.
      id = com.rentadex.R.id.linear_giftPrice;
      LinearLayout linearGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (linearGiftPrice == null) {
        break missingId;
      }

      id = R.id.mBGABanner;
      BGABanner mBGABanner = ViewBindings.findChildViewById(rootView, id);
      if (mBGABanner == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      MyScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.rv_giftDetail;
      RecyclerView rvGiftDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftDetail == null) {
        break missingId;
      }

      id = R.id.titleBar_giftDetail;
      TemplateTitle titleBarGiftDetail = ViewBindings.findChildViewById(rootView, id);
      if (titleBarGiftDetail == null) {
        break missingId;
      }

      id = R.id.tv_addBox;
      TextView tvAddBox = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBox == null) {
        break missingId;
      }

      id = R.id.tv_addGiftHouse;
      TextView tvAddGiftHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGiftHouse == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_getGift;
      TextView tvGetGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGetGift == null) {
        break missingId;
      }

      id = R.id.tv_giftDesc;
      TextView tvGiftDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDesc == null) {
        break missingId;
      }

      id = R.id.tv_giftPrice;
      TextView tvGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      id = com.rentadex.R.id.tv_showGift;
      TextView tvShowGift = ViewBindings.findChildViewById(rootView, id);
      if (tvShowGift == null) {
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

      // Arguments must follow the constructor's parameter order; many are TextViews, so swapping
      // two of them would still compile but bind each field to the wrong view.
      return new ActivityPadLxGiftDetailBinding((ConstraintLayout) rootView, constraintBottom,
          constraintGiftDetail, ivGiftPrice, linearGiftPrice, mBGABanner, mScrollView, rvGiftDetail,
          titleBarGiftDetail, tvAddBox, tvAddGiftHouse, tvDesc, tvGetGift, tvGiftDesc, tvGiftPrice,
          tvShowGift, tvSize, tvTitle);
    }
    // Runs only after a lookup fails; getResourceName converts the failing id into its
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
