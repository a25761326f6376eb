/*
 * Binds the activity_rank_list layout, a LinearLayout root holding a ViewPager and an
 * AdvancedPagerSlidingTabStrip, to typed fields. Both inflate overloads end in bind, which finds
 * the pager first and then the tab strip. It returns the holder only when both exist and otherwise
 * throws a NullPointerException naming the first missing id.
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

public final class ActivityRankListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager fragmentVpbody;

  @NonNull
  public final AdvancedPagerSlidingTabStrip lexueRankIndicator;

  private ActivityRankListBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager fragmentVpbody,
      @NonNull AdvancedPagerSlidingTabStrip lexueRankIndicator) {
    this.rootView = rootView;
    this.fragmentVpbody = fragmentVpbody;
    this.lexueRankIndicator = lexueRankIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached afterwards when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fragment_vpbody;
      ViewPager fragmentVpbody = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVpbody == null) {
        break missingId;
      }

      id = R.id.lexue_rank_indicator;
      // Typed as the library's tab strip; the generic lookup casts to this type, so a view of
      // another type under that id fails with ClassCastException.
      AdvancedPagerSlidingTabStrip lexueRankIndicator =
          ViewBindings.findChildViewById(rootView, id);
      if (lexueRankIndicator == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the return type of getRoot.
      return new ActivityRankListBinding((LinearLayout) rootView, fragmentVpbody,
          lexueRankIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
