/*
 * Binds the activity_my_gift_house layout to public final fields. Its ConstraintLayout root holds
 * a pager with its tab strip, a title bar, a close icon, a remind container and four text views.
 * Either inflate overload builds the tree from com.rentadex.R.layout and passes it to bind, which
 * finds each child in field order and returns a holder only when all nine are present. The ids are
 * spread over com.rentadex.R, com.pay.R through the import, and com.home.R.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.common.view.TemplateTitle;
import com.lhh.apst.library.AdvancedPagerSlidingTabStrip;
import com.pay.R;

public final class ActivityMyGiftHouseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutRemind;

  @NonNull
  public final ImageView ivClose;

  /**
   * The tab strip and mViewPager are separate fields and nothing in this file connects them, so a
   * caller has to link the pager to the strip itself.
   */
  @NonNull
  public final AdvancedPagerSlidingTabStrip mAdvancedPagerSlidingTabStrip;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final TemplateTitle titleBarGiftHouse;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvMyPack;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvTip;

  private ActivityMyGiftHouseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutRemind, @NonNull ImageView ivClose,
      @NonNull AdvancedPagerSlidingTabStrip mAdvancedPagerSlidingTabStrip,
      @NonNull ViewPager mViewPager, @NonNull TemplateTitle titleBarGiftHouse,
      @NonNull TextView tvExplain, @NonNull TextView tvMyPack, @NonNull TextView tvRemind,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.constraintLayoutRemind = constraintLayoutRemind;
    this.ivClose = ivClose;
    this.mAdvancedPagerSlidingTabStrip = mAdvancedPagerSlidingTabStrip;
    this.mViewPager = mViewPager;
    this.titleBarGiftHouse = titleBarGiftHouse;
    this.tvExplain = tvExplain;
    this.tvMyPack = tvMyPack;
    this.tvRemind = tvRemind;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyGiftHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGiftHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through com.rentadex.R in full, because the imported R in this file is
    // com.pay.R.
    View root = inflater.inflate(com.rentadex.R.layout.activity_my_gift_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGiftHouseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.rentadex.R.id.constraintLayout_remind;
      ConstraintLayout constraintLayoutRemind = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutRemind == null) {
        break missingId;
      }

      // Unqualified R here is com.pay.R from the imports, not com.rentadex.R as in the lines
      // around it.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.rentadex.R.id.mAdvancedPagerSlidingTabStrip;
      AdvancedPagerSlidingTabStrip mAdvancedPagerSlidingTabStrip =
          ViewBindings.findChildViewById(rootView, id);
      if (mAdvancedPagerSlidingTabStrip == null) {
        break missingId;
      }

      id = com.rentadex.R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = com.rentadex.R.id.titleBar_giftHouse;
      TemplateTitle titleBarGiftHouse = ViewBindings.findChildViewById(rootView, id);
      if (titleBarGiftHouse == null) {
        break missingId;
      }

      // tv_explain, like tv_remind below, uses the imported com.pay.R.
      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = com.rentadex.R.id.tv_myPack;
      TextView tvMyPack = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPack == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      // tv_tip is the only id taken from com.home.R; because it is checked last, it is reported
      // only if every earlier view was found.
      id = com.home.R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only after all nine non-null checks; the root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ActivityMyGiftHouseBinding((ConstraintLayout) rootView, constraintLayoutRemind,
          ivClose, mAdvancedPagerSlidingTabStrip, mViewPager, titleBarGiftHouse, tvExplain,
          tvMyPack, tvRemind, tvTip);
    }
    // id holds the last value assigned before the break, so for a missing ivClose the message
    // names the com.pay.R iv_close id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
