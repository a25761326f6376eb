/*
 * Connects the activity_order layout to typed fields. inflate creates the views, and bind collects
 * the included title bar, the pager and the tab strip. bind then returns a binding only if all
 * three were found, and otherwise throws a NullPointerException naming the first missing id.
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

public final class ActivityOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included title bar, built from the child with the bar id.
   */
  @NonNull
  public final LexueBaseTitleBarBinding bar;

  @NonNull
  public final ViewPager fragmentVpbody;

  @NonNull
  public final AdvancedPagerSlidingTabStrip titleNews;

  private ActivityOrderBinding(@NonNull LinearLayout rootView, @NonNull LexueBaseTitleBarBinding bar,
      @NonNull ViewPager fragmentVpbody, @NonNull AdvancedPagerSlidingTabStrip titleNews) {
    this.rootView = rootView;
    this.bar = bar;
    this.fragmentVpbody = fragmentVpbody;
    this.titleNews = titleNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind always receives the layout root; attaching happens
    // separately, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // The title bar binding is made before the pager lookup, so it already exists even when a
      // later lookup fails.
      LexueBaseTitleBarBinding binding_bar = LexueBaseTitleBarBinding.bind(bar);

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

      // The root must be a LinearLayout, or this cast throws a ClassCastException after all three
      // lookups have succeeded.
      return new ActivityOrderBinding((LinearLayout) rootView, binding_bar, fragmentVpbody,
          titleNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
