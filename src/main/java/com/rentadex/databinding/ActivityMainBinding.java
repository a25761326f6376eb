/*
 * Binds the activity_main layout, a LinearLayout root holding a NoScrollViewpager and an
 * AdvancedPagerSlidingTabStrip, to a two-field object: inflate creates the view tree and bind
 * looks both children up by id before constructing the instance.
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

import com.rentadex.R;
import com.rentadex.view.NoScrollViewpager;
import com.lhh.apst.library.AdvancedPagerSlidingTabStrip;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollViewpager noScrollViewpager;

  @NonNull
  public final AdvancedPagerSlidingTabStrip tabs;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollViewpager noScrollViewpager,
      @NonNull AdvancedPagerSlidingTabStrip tabs) {
    this.rootView = rootView;
    this.noScrollViewpager = noScrollViewpager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.no_scroll_viewpager;
      NoScrollViewpager noScrollViewpager = ViewBindings.findChildViewById(rootView, id);
      if (noScrollViewpager == null) {
        break missingId;
      }

      // This id is looked up only after no_scroll_viewpager was found, so a layout missing both
      // children reports no_scroll_viewpager.
      id = R.id.tabs;
      AdvancedPagerSlidingTabStrip tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // Casting requires the root to be a LinearLayout; a different root type fails here with
      // ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, noScrollViewpager, tabs);
    }
    // If the pager is present but tabs is not, id is R.id.tabs and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
