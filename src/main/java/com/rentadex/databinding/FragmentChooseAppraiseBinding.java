/*
 * Binds the fragment_choose_appraise layout to typed view fields. inflate builds the view tree and
 * passes its root to bind. bind looks up five required children under the LinearLayout root in a
 * fixed order and wraps the appraise_error child in its own StateUiNoNetBinding. The constructor
 * is private, so every instance comes from bind after all five lookups succeeded. A missing child
 * instead ends bind with a NullPointerException naming that child's id.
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

public final class FragmentChooseAppraiseBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, typed as the layout's actual root class.
   */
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

  @NonNull
  public final CustomPagerSlidingTabStrip titleNews;

  private FragmentChooseAppraiseBinding(@NonNull LinearLayout rootView,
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
  public static FragmentChooseAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no container to turn them into layout
    // params, and nothing is attached, so the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed, so the inflater only uses parent to build the root's layout params.
    // Attaching, when asked, happens through addView below, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_choose_appraise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseAppraiseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block and skips every later lookup, so only the first
    // missing id in this order is reported. For example, if appraise_contant is found but
    // appraise_error is not, id still holds R.id.appraise_error when control leaves the block.
    missingId: {
      id = R.id.appraise_contant;
      LinearLayout appraiseContant = ViewBindings.findChildViewById(rootView, id);
      if (appraiseContant == null) {
        break missingId;
      }

      id = R.id.appraise_error;
      View appraiseError = ViewBindings.findChildViewById(rootView, id);
      if (appraiseError == null) {
        break missingId;
      }
      // The found view is the root of an included layout, so it is wrapped in its own binding type
      // and its children are reached through the appraiseError field.
      StateUiNoNetBinding binding_appraiseError = StateUiNoNetBinding.bind(appraiseError);

      id = R.id.appraise_layout_state;
      StateLayout appraiseLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (appraiseLayoutState == null) {
        break missingId;
      }

      id = R.id.fragment_vpbody;
      ViewPager fragmentVpbody = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVpbody == null) {
        break missingId;
      }

      id = R.id.title_news;
      CustomPagerSlidingTabStrip titleNews = ViewBindings.findChildViewById(rootView, id);
      if (titleNews == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; calling bind on a view of
      // another type throws ClassCastException here.
      return new FragmentChooseAppraiseBinding((LinearLayout) rootView, appraiseContant,
          binding_appraiseError, appraiseLayoutState, fragmentVpbody, titleNews);
    }
    // Reached only through a break. id holds the failing lookup's id, which getResourceName turns
    // into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
