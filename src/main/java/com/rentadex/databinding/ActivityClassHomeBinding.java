/*
 * Binds the activity_class_home layout, a LinearLayout root holding a ViewPager and a tab strip,
 * to typed, non-null fields. inflate feeds bind, which finds the two children in order and aliases
 * the root as linearClassHome. If a child is absent, bind throws, naming the first absent ID.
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

public final class ActivityClassHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager fragmentVpbody;

  @NonNull
  public final AdvancedPagerSlidingTabStrip lexueClassHomeIndicator;

  /**
   * The root view itself, also returned by getRoot.
   */
  @NonNull
  public final LinearLayout linearClassHome;

  private ActivityClassHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager fragmentVpbody,
      @NonNull AdvancedPagerSlidingTabStrip lexueClassHomeIndicator,
      @NonNull LinearLayout linearClassHome) {
    this.rootView = rootView;
    this.fragmentVpbody = fragmentVpbody;
    this.lexueClassHomeIndicator = lexueClassHomeIndicator;
    this.linearClassHome = linearClassHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root; an attachToParent of true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_class_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassHomeBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being looked up, so a break reports it; if both children are missing, only
    // fragment_vpbody is named.
    missingId: {
      id = R.id.fragment_vpbody;
      ViewPager fragmentVpbody = ViewBindings.findChildViewById(rootView, R.id.fragment_vpbody);
      if (fragmentVpbody == null) {
        break missingId;
      }

      id = R.id.lexue_class_home_indicator;
      AdvancedPagerSlidingTabStrip lexueClassHomeIndicator = ViewBindings.findChildViewById(rootView, R.id.lexue_class_home_indicator);
      if (lexueClassHomeIndicator == null) {
        break missingId;
      }

      // Cast after both lookups, so missing children are reported before a root that is not a
      // LinearLayout raises ClassCastException.
      LinearLayout linearClassHome = (LinearLayout) rootView;

      return new ActivityClassHomeBinding((LinearLayout) rootView, fragmentVpbody,
          lexueClassHomeIndicator, linearClassHome);
    }
    // Reached only through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
