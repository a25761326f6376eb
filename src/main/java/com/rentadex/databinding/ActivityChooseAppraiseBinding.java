/*
 * Binds the views of the activity_choose_appraise layout to typed, non-null fields and exposes the
 * appraise_error view through a nested StateUiNoNetBinding. Both inflate overloads end in bind,
 * which checks five children in a fixed order. It builds the instance only when all of them are
 * present, and otherwise throws, naming the first absent ID.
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
import com.lhh.apst.library.CustomPagerSlidingTabStrip;
import com.objectlife.statelayout.StateLayout;

public final class ActivityChooseAppraiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appraiseContant;

  @NonNull
  public final StateUiNoNetBinding appraiseError;

  @NonNull
  public final StateLayout appraiseLayoutState;

  @NonNull
  public final ViewPager fragmentVpbody;

  /**
   * Typed as CustomPagerSlidingTabStrip, so the view carrying title_news must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomPagerSlidingTabStrip titleNews;

  private ActivityChooseAppraiseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appraiseContant, @NonNull StateUiNoNetBinding appraiseError,
      @NonNull StateLayout appraiseLayoutState, @NonNull ViewPager fragmentVpbody,
      @NonNull CustomPagerSlidingTabStrip titleNews) {
    this.rootView = rootView;
    this.appraiseContant = appraiseContant;
    this.appraiseError = appraiseError;
    this.appraiseLayoutState = appraiseLayoutState;
    this.fragmentVpbody = fragmentVpbody;
    this.titleNews = titleNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches the root itself; when attachToParent is true the root is added
    // afterwards, so a null parent then fails in addView.
    View root = inflater.inflate(R.layout.activity_choose_appraise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseAppraiseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first one that returns null breaks out with id holding its
    // ID, and later views are not searched.
    missingId: {
      id = R.id.appraise_contant;
      LinearLayout appraiseContant = ViewBindings.findChildViewById(rootView, R.id.appraise_contant);
      if (appraiseContant == null) {
        break missingId;
      }

      id = R.id.appraise_error;
      View appraiseError = ViewBindings.findChildViewById(rootView, R.id.appraise_error);
      if (appraiseError == null) {
        break missingId;
      }
      // Bound only after the null check, so the nested binding always wraps a view that exists.
      StateUiNoNetBinding binding_appraiseError = StateUiNoNetBinding.bind(appraiseError);

      id = R.id.appraise_layout_state;
      StateLayout appraiseLayoutState = ViewBindings.findChildViewById(rootView, R.id.appraise_layout_state);
      if (appraiseLayoutState == null) {
        break missingId;
      }

      id = R.id.fragment_vpbody;
      ViewPager fragmentVpbody = ViewBindings.findChildViewById(rootView, R.id.fragment_vpbody);
      if (fragmentVpbody == null) {
        break missingId;
      }

      id = R.id.title_news;
      CustomPagerSlidingTabStrip titleNews = ViewBindings.findChildViewById(rootView, R.id.title_news);
      if (titleNews == null) {
        break missingId;
      }

      // The root cast happens only here, after every child has been found.
      return new ActivityChooseAppraiseBinding((LinearLayout) rootView, appraiseContant,
          binding_appraiseError, appraiseLayoutState, fragmentVpbody, titleNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
