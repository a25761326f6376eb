/*
 * Binds the views of the activity_centre layout to typed, non-null fields. Both inflate overloads
 * inflate the layout detached and pass the result to bind. bind resolves five children in a fixed
 * order and wraps the centre_error view in its own StateUiNoNetBinding. It then either constructs
 * the instance or throws, naming the first absent ID.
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

import com.common.databinding.StateUiNoNetBinding;
import com.rentadex.R;
import com.lhh.apst.library.AdvancedPagerSlidingTabStrip;
import com.objectlife.statelayout.StateLayout;

public final class ActivityCentreBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; unlike the public fields it is not looked up, only
   * cast from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout centreContant;

  @NonNull
  public final StateUiNoNetBinding centreError;

  @NonNull
  public final StateLayout centreLayoutState;

  @NonNull
  public final ViewPager fragmentVpbody;

  @NonNull
  public final AdvancedPagerSlidingTabStrip titleNews;

  private ActivityCentreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout centreContant, @NonNull StateUiNoNetBinding centreError,
      @NonNull StateLayout centreLayoutState, @NonNull ViewPager fragmentVpbody,
      @NonNull AdvancedPagerSlidingTabStrip titleNews) {
    this.rootView = rootView;
    this.centreContant = centreContant;
    this.centreError = centreError;
    this.centreLayoutState = centreLayoutState;
    this.fragmentVpbody = fragmentVpbody;
    this.titleNews = titleNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCentreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the root view itself comes back; with attachToParent
    // true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_centre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCentreBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the ID whose lookup returned null, which the code after the
    // block turns into the exception message.
    missingId: {
      id = R.id.centre_contant;
      LinearLayout centreContant = ViewBindings.findChildViewById(rootView, R.id.centre_contant);
      if (centreContant == null) {
        break missingId;
      }

      id = R.id.centre_error;
      View centreError = ViewBindings.findChildViewById(rootView, R.id.centre_error);
      if (centreError == null) {
        break missingId;
      }
      // Runs only when centre_error exists; the view is bound into its own binding before the next
      // lookup.
      StateUiNoNetBinding binding_centreError = StateUiNoNetBinding.bind(centreError);

      id = R.id.centre_layout_state;
      StateLayout centreLayoutState = ViewBindings.findChildViewById(rootView, R.id.centre_layout_state);
      if (centreLayoutState == null) {
        break missingId;
      }

      id = R.id.fragment_vpbody;
      ViewPager fragmentVpbody = ViewBindings.findChildViewById(rootView, R.id.fragment_vpbody);
      if (fragmentVpbody == null) {
        break missingId;
      }

      id = R.id.title_news;
      AdvancedPagerSlidingTabStrip titleNews = ViewBindings.findChildViewById(rootView, R.id.title_news);
      if (titleNews == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout throws ClassCastException
      // only after all five children have been found.
      return new ActivityCentreBinding((LinearLayout) rootView, centreContant, binding_centreError,
          centreLayoutState, fragmentVpbody, titleNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
