/*
 * Binds the activity_coupons layout to typed references. inflate creates the view tree and hands
 * its root to bind, which finds each required child under that root and passes them to the private
 * constructor. The constructor stores them in final fields that never change afterwards. Callers
 * reach the top of the tree through getRoot and the children through the public fields. bind stops
 * with a NullPointerException naming the first required id it cannot find, so a layout change that
 * drops or renames a child fails at bind time rather than at first use.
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
import androidx.viewpager.widget.ViewPager;

import com.rentadex.R;
import com.lhh.apst.library.AdvancedPagerSlidingTabStrip;

public final class ActivityCouponsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the included title bar as its binding object, built in bind from the child with id bar,
   * rather than as a raw view.
   */
  @NonNull
  public final LexueBaseTitleBarBinding bar;

  @NonNull
  public final TextView cNum;

  @NonNull
  public final TextView couponsExplain;

  @NonNull
  public final ViewPager fragmentVpbody;

  @NonNull
  public final RelativeLayout getCoupons;

  @NonNull
  public final RelativeLayout haveCoupons;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView tipsClose;

  @NonNull
  public final AdvancedPagerSlidingTabStrip titleNews;

  private ActivityCouponsBinding(@NonNull RelativeLayout rootView,
      @NonNull LexueBaseTitleBarBinding bar, @NonNull TextView cNum,
      @NonNull TextView couponsExplain, @NonNull ViewPager fragmentVpbody,
      @NonNull RelativeLayout getCoupons, @NonNull RelativeLayout haveCoupons,
      @NonNull ImageView imageView7, @NonNull ImageView tipsClose,
      @NonNull AdvancedPagerSlidingTabStrip titleNews) {
    this.rootView = rootView;
    this.bar = bar;
    this.cNum = cNum;
    this.couponsExplain = couponsExplain;
    this.fragmentVpbody = fragmentVpbody;
    this.getCoupons = getCoupons;
    this.haveCoupons = haveCoupons;
    this.imageView7 = imageView7;
    this.tipsClose = tipsClose;
    this.titleNews = titleNews;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the new tree stays detached, and the caller
    // must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent can still supply layout parameters for the root, and inflate
    // returns the new root instead of parent, which is what bind must receive. When attachToParent
    // is true, parent must be non-null because it is dereferenced next.
    View root = inflater.inflate(R.layout.activity_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // The included title bar is wrapped right after its null check, before cNum is searched, so
      // its binding is built even when a later lookup fails.
      LexueBaseTitleBarBinding bindingBar = LexueBaseTitleBarBinding.bind(bar);

      id = R.id.c_num;
      TextView cNum = ViewBindings.findChildViewById(rootView, id);
      if (cNum == null) {
        break missingId;
      }

      id = R.id.coupons_explain;
      TextView couponsExplain = ViewBindings.findChildViewById(rootView, id);
      if (couponsExplain == null) {
        break missingId;
      }

      id = R.id.fragment_vpbody;
      ViewPager fragmentVpbody = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVpbody == null) {
        break missingId;
      }

      id = R.id.get_coupons;
      RelativeLayout getCoupons = ViewBindings.findChildViewById(rootView, id);
      if (getCoupons == null) {
        break missingId;
      }

      id = R.id.have_coupons;
      RelativeLayout haveCoupons = ViewBindings.findChildViewById(rootView, id);
      if (haveCoupons == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.tips_close;
      ImageView tipsClose = ViewBindings.findChildViewById(rootView, id);
      if (tipsClose == null) {
        break missingId;
      }

      id = R.id.title_news;
      AdvancedPagerSlidingTabStrip titleNews = ViewBindings.findChildViewById(rootView, id);
      if (titleNews == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ActivityCouponsBinding((RelativeLayout) rootView, bindingBar, cNum, couponsExplain,
          fragmentVpbody, getCoupons, haveCoupons, imageView7, tipsClose, titleNews);
    }
    // Reached only through a break, so id holds the first missing id; getResourceName turns it
    // into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
