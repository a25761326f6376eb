/*
 * Gives typed access to the two views of the activity_my_attention layout, a ViewPager and an
 * AdvancedPagerSlidingTabStrip under a LinearLayout root. Inflating passes the new tree to bind,
 * which finds both children by id and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rentadex.R;
import com.lhh.apst.library.AdvancedPagerSlidingTabStrip;

public final class ActivityMyAttentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager fragmentVpbody;

  @NonNull
  public final AdvancedPagerSlidingTabStrip titleNews;

  private ActivityMyAttentionBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager fragmentVpbody, @NonNull AdvancedPagerSlidingTabStrip titleNews) {
    this.rootView = rootView;
    this.fragmentVpbody = fragmentVpbody;
    this.titleNews = titleNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent supplies only layout params and the add happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_my_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAttentionBinding bind(@NonNull View rootView) {
    int id;
    // fragment_vpbody is checked before title_news, so if both are missing the exception names
    // fragment_vpbody.
    missingId: {
      id = R.id.fragment_vpbody;
      ViewPager fragmentVpbody = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVpbody == null) {
        break missingId;
      }

      id = R.id.title_news;
      AdvancedPagerSlidingTabStrip titleNews = ViewBindings.findChildViewById(rootView, id);
      if (titleNews == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException here, after
      // both children were found.
      return new ActivityMyAttentionBinding((LinearLayout) rootView, fragmentVpbody, titleNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
