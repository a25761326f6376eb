/*
 * Inflates the gift-house screen and gathers its title bar, tab strip, pager and four text views
 * into final fields. The one-argument inflate delegates to the three-argument form, which inflates
 * without attaching, optionally adds the root to parent, then calls bind. bind checks each id in
 * field order and throws on the first missing one. Otherwise it passes the found views to the
 * private constructor.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.common.view.TemplateTitle;
import com.google.android.material.tabs.TabLayout;
import com.home.R;

/**
 * Typed handles to the views of activity_pad_gift_house. All view ids resolve through com.home.R,
 * while the layout itself comes from com.rentadex.R. bind returns an instance only when all seven
 * views are found.
 */
public final class ActivityPadGiftHouseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout mTabLayout;

  /**
   * This is androidx.viewpager's ViewPager, not ViewPager2. The view under mViewPager must be that
   * class, or the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final TemplateTitle titleBarGiftHouse;

  @NonNull
  public final TextView tvConvertExplain;

  @NonNull
  public final TextView tvInform;

  @NonNull
  public final TextView tvMyPack;

  @NonNull
  public final TextView tvTip;

  private ActivityPadGiftHouseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout mTabLayout, @NonNull ViewPager mViewPager,
      @NonNull TemplateTitle titleBarGiftHouse, @NonNull TextView tvConvertExplain,
      @NonNull TextView tvInform, @NonNull TextView tvMyPack, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.mTabLayout = mTabLayout;
    this.mViewPager = mViewPager;
    this.titleBarGiftHouse = titleBarGiftHouse;
    this.tvConvertExplain = tvConvertExplain;
    this.tvInform = tvInform;
    this.tvMyPack = tvMyPack;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPadGiftHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPadGiftHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. If attachToParent is true, parent must be non-null,
    // or the addView below throws.
    View root = inflater.inflate(com.rentadex.R.layout.activity_pad_gift_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing id throws even though the root already sits in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPadGiftHouseBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, leaving id set to the view that was not found.
    missingId: {
      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.titleBar_giftHouse;
      TemplateTitle titleBarGiftHouse = ViewBindings.findChildViewById(rootView, id);
      if (titleBarGiftHouse == null) {
        break missingId;
      }

      id = R.id.tv_convertExplain;
      TextView tvConvertExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvConvertExplain == null) {
        break missingId;
      }

      id = R.id.tv_inform;
      TextView tvInform = ViewBindings.findChildViewById(rootView, id);
      if (tvInform == null) {
        break missingId;
      }

      id = R.id.tv_myPack;
      TextView tvMyPack = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPack == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The rootView cast is the only check on the root's type. It comes after all seven lookups,
      // so a missing child is reported before a wrong root class.
      return new ActivityPadGiftHouseBinding((ConstraintLayout) rootView, mTabLayout, mViewPager,
          titleBarGiftHouse, tvConvertExplain, tvInform, tvMyPack, tvTip);
    }
    // getResourceName gives package:type/entry. For example, a missing tv_tip gives a message
    // ending in ":id/tv_tip". Only the first missing id in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
