/*
 * Binds the fragment_community_fans layout, a ConstraintLayout root holding tabs, a pager, an
 * inner layout, a divider view and a check box, to typed fields. inflate creates the tree from
 * this module's layout and passes it to bind. bind finds each child in field order and stops at
 * the first one absent, throwing a NullPointerException that names its id.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pay.R;

/**
 * Here the unqualified R is com.pay.R, so the layout and ids owned by this module are written as
 * com.rentadex.R. Only bind creates instances, after all five views were found.
 */
public final class FragmentCommunityFansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout fansTabs;

  @NonNull
  public final ViewPager fansViewPager;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * Typed as plain View, so the view with id line may be of any class.
   */
  @NonNull
  public final View line;

  /**
   * Declared as CheckBox, so the view with id tv_chose must be a CheckBox or a subclass, or the
   * assignment in bind fails.
   */
  @NonNull
  public final CheckBox tvChose;

  private FragmentCommunityFansBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout fansTabs, @NonNull ViewPager fansViewPager,
      @NonNull ConstraintLayout layout, @NonNull View line, @NonNull CheckBox tvChose) {
    this.rootView = rootView;
    this.fansTabs = fansTabs;
    this.fansViewPager = fansViewPager;
    this.layout = layout;
    this.line = line;
    this.tvChose = tvChose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout params, and the caller must add it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater only takes layout params from parent. Attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(com.rentadex.R.layout.fragment_community_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityFansBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The first failed lookup breaks out, leaving id set to the id that was not found.
    missingId: {
      id = com.rentadex.R.id.fans_tabs;
      TabLayout fansTabs = ViewBindings.findChildViewById(rootView, id);
      if (fansTabs == null) {
        break missingId;
      }

      id = com.rentadex.R.id.fans_view_pager;
      ViewPager fansViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fansViewPager == null) {
        break missingId;
      }

      // Unlike the other ids in this method, layout resolves through com.pay.R.
      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = com.rentadex.R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = com.rentadex.R.id.tv_chose;
      CheckBox tvChose = ViewBindings.findChildViewById(rootView, id);
      if (tvChose == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentCommunityFansBinding((ConstraintLayout) rootView, fansTabs, fansViewPager,
          layout, line, tvChose);
    }
    // Only reached by a break, so getResourceName receives the id of the child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
