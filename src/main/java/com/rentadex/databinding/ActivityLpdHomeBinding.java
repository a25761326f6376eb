/*
 * Binds the activity_lpd_home layout to typed view references: inflate builds the view tree from
 * the layout resource and hands its root to bind, which finds each required child by id and keeps
 * it in a final field of a new instance. The children with ids bar and lpd_home_error are wrapped
 * in their own binding objects instead of being kept as plain views. A missing child stops
 * construction with an exception, so every instance that exists has all fields set.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.common.databinding.StateUiNoNetBinding;
import com.rentadex.R;
import com.lhh.apst.library.AdvancedPagerSlidingTabStrip;
import com.objectlife.statelayout.StateLayout;

public final class ActivityLpdHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout allSd;

  /**
   * A nested binding built from the child with id bar; the views inside it are reached through
   * this object rather than through fields here.
   */
  @NonNull
  public final LexueBaseTitleBarBinding bar;

  @NonNull
  public final ViewPager fragmentVpbody;

  @NonNull
  public final LinearLayout lpdHomeContant;

  @NonNull
  public final StateUiNoNetBinding lpdHomeError;

  @NonNull
  public final StateLayout lpdHomeLayoutState;

  @NonNull
  public final AdvancedPagerSlidingTabStrip titleNews;

  private ActivityLpdHomeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout allSd,
      @NonNull LexueBaseTitleBarBinding bar, @NonNull ViewPager fragmentVpbody,
      @NonNull LinearLayout lpdHomeContant, @NonNull StateUiNoNetBinding lpdHomeError,
      @NonNull StateLayout lpdHomeLayoutState, @NonNull AdvancedPagerSlidingTabStrip titleNews) {
    this.rootView = rootView;
    this.allSd = allSd;
    this.bar = bar;
    this.fragmentVpbody = fragmentVpbody;
    this.lpdHomeContant = lpdHomeContant;
    this.lpdHomeError = lpdHomeError;
    this.lpdHomeLayoutState = lpdHomeLayoutState;
    this.titleNews = titleNews;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLpdHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes do not become layout params, and the returned
    // root is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLpdHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent only supply layout params during inflation; the add below then
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lpd_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLpdHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.all_sd;
      RelativeLayout allSd = ViewBindings.findChildViewById(rootView, id);
      if (allSd == null) {
        break missingId;
      }

      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }
      // Only the view itself is found here; looking up its own children is left to the nested
      // binding's bind.
      LexueBaseTitleBarBinding bindingBar = LexueBaseTitleBarBinding.bind(bar);

      id = R.id.fragment_vpbody;
      ViewPager fragmentVpbody = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVpbody == null) {
        break missingId;
      }

      id = R.id.lpd_home_contant;
      LinearLayout lpdHomeContant = ViewBindings.findChildViewById(rootView, id);
      if (lpdHomeContant == null) {
        break missingId;
      }

      id = R.id.lpd_home_error;
      View lpdHomeError = ViewBindings.findChildViewById(rootView, id);
      if (lpdHomeError == null) {
        break missingId;
      }
      StateUiNoNetBinding bindingLpdHomeError = StateUiNoNetBinding.bind(lpdHomeError);

      id = R.id.lpd_home_layout_state;
      StateLayout lpdHomeLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (lpdHomeLayoutState == null) {
        break missingId;
      }

      id = R.id.title_news;
      AdvancedPagerSlidingTabStrip titleNews = ViewBindings.findChildViewById(rootView, id);
      if (titleNews == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; another root type fails here with
      // ClassCastException, after every lookup has passed.
      return new ActivityLpdHomeBinding((RelativeLayout) rootView, allSd, bindingBar, fragmentVpbody,
          lpdHomeContant, bindingLpdHomeError, lpdHomeLayoutState, titleNews);
    }
    // Reached only by a break, so id still holds the id that failed: if all_sd and bar exist but
    // fragment_vpbody does not, the message ends with the resource name of fragment_vpbody.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
