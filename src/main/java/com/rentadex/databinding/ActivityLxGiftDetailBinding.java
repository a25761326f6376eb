/*
 * Binds the activity_lx_gift_detail layout to typed view references for thirteen children. inflate
 * builds the view tree from the layout resource and passes its root to bind, which looks each
 * child up by id in a fixed order and, once all are found, stores them in the final fields of a
 * new instance through the private constructor. Three of the ids are read from com.pay.R rather
 * than com.rentadex.R. The first child not found ends binding with an exception naming its id, so
 * no partly filled instance is ever returned.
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
import com.rentadex.R;
import com.rentadex.refactor.lxbase.widget.MyScrollView;

public final class ActivityLxGiftDetailBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintGiftDetail;

  @NonNull
  public final ImageView ivGiftPrice;

  @NonNull
  public final LinearLayout linearGiftPrice;

  @NonNull
  public final BGABanner mBGABanner;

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
  public final TextView tvGetGift;

  @NonNull
  public final TextView tvGiftDesc;

  @NonNull
  public final TextView tvGiftPrice;

  @NonNull
  public final TextView tvTitle;

  private ActivityLxGiftDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintGiftDetail, @NonNull ImageView ivGiftPrice,
      @NonNull LinearLayout linearGiftPrice, @NonNull BGABanner mBGABanner,
      @NonNull MyScrollView mScrollView, @NonNull RecyclerView rvGiftDetail,
      @NonNull TemplateTitle titleBarGiftDetail, @NonNull TextView tvAddBox,
      @NonNull TextView tvAddGiftHouse, @NonNull TextView tvGetGift, @NonNull TextView tvGiftDesc,
      @NonNull TextView tvGiftPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintGiftDetail = constraintGiftDetail;
    this.ivGiftPrice = ivGiftPrice;
    this.linearGiftPrice = linearGiftPrice;
    this.mBGABanner = mBGABanner;
    this.mScrollView = mScrollView;
    this.rvGiftDetail = rvGiftDetail;
    this.titleBarGiftDetail = titleBarGiftDetail;
    this.tvAddBox = tvAddBox;
    this.tvAddGiftHouse = tvAddGiftHouse;
    this.tvGetGift = tvGetGift;
    this.tvGiftDesc = tvGiftDesc;
    this.tvGiftPrice = tvGiftPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLxGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the root's layout_ attributes are not
    // applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLxGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true the root is added below, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_lx_gift_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLxGiftDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.constraint_giftDetail;
      // The result type is inferred from the assignment, so a view found under this id but of
      // another class fails with ClassCastException rather than taking the missing-id path.
      ConstraintLayout constraintGiftDetail = ViewBindings.findChildViewById(rootView, id);
      if (constraintGiftDetail == null) {
        break missingId;
      }

      id = R.id.iv_giftPrice;
      ImageView ivGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftPrice == null) {
        break missingId;
      }

      id = R.id.linear_giftPrice;
      LinearLayout linearGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (linearGiftPrice == null) {
        break missingId;
      }

      id = R.id.mBGABanner;
      BGABanner mBGABanner = ViewBindings.findChildViewById(rootView, id);
      if (mBGABanner == null) {
        break missingId;
      }

      // This id, and those for tv_giftDesc and tv_title, are referenced through com.pay.R, so that
      // class must declare them for this code to compile.
      id = com.pay.R.id.mScrollView;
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

      id = R.id.tv_getGift;
      TextView tvGetGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGetGift == null) {
        break missingId;
      }

      id = com.pay.R.id.tv_giftDesc;
      TextView tvGiftDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDesc == null) {
        break missingId;
      }

      id = R.id.tv_giftPrice;
      TextView tvGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      id = com.pay.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityLxGiftDetailBinding((ConstraintLayout) rootView, constraintGiftDetail,
          ivGiftPrice, linearGiftPrice, mBGABanner, mScrollView, rvGiftDetail, titleBarGiftDetail,
          tvAddBox, tvAddGiftHouse, tvGetGift, tvGiftDesc, tvGiftPrice, tvTitle);
    }
    // id is the constant from the lookup that broke out: if tv_addBox exists but tv_addGiftHouse
    // is missing, the message names tv_addGiftHouse, and later children such as tv_getGift are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
