/*
 * Connects the activity_organ_main layout to typed fields: a background view, a pager, a bottom
 * bar layout, and two bar items. inflate builds the tree and passes the root to bind. bind
 * searches for each id in a fixed order and stops at the first one that is absent. A binding
 * object is created only when all five views exist, and the root serves as getRoot().
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;
import com.rentadex.refactor.lxbase.widget.BottomBarItem;
import com.rentadex.refactor.lxbase.widget.BottomBarLayout;
import com.rentadex.view.NoScrollViewpager;

public final class ActivityOrganMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class carrying the background id satisfies the lookup.
   */
  @NonNull
  public final View background;

  @NonNull
  public final NoScrollViewpager pagerMain;

  @NonNull
  public final BottomBarLayout tabs;

  @NonNull
  public final BottomBarItem tipMine;

  @NonNull
  public final BottomBarItem tipStudy;

  /**
   * Private; bind calls it only after every lookup has returned a non-null view.
   */
  private ActivityOrganMainBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull NoScrollViewpager pagerMain, @NonNull BottomBarLayout tabs,
      @NonNull BottomBarItem tipMine, @NonNull BottomBarItem tipStudy) {
    this.rootView = rootView;
    this.background = background;
    this.pagerMain = pagerMain;
    this.tabs = tabs;
    this.tipMine = tipMine;
    this.tipStudy = tipStudy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrganMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_organ_main, parent, false);
    // Attaching is done by hand after an inflate that never attaches, so bind gets the layout
    // root; parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrganMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so when a view is missing the block exits with that id still
    // stored. With both tabs and tip_mine absent, the message names tabs, because tabs is checked
    // first.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.pager_main;
      NoScrollViewpager pagerMain = ViewBindings.findChildViewById(rootView, id);
      if (pagerMain == null) {
        break missingId;
      }

      id = R.id.tabs;
      BottomBarLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tip_mine;
      BottomBarItem tipMine = ViewBindings.findChildViewById(rootView, id);
      if (tipMine == null) {
        break missingId;
      }

      id = R.id.tip_study;
      BottomBarItem tipStudy = ViewBindings.findChildViewById(rootView, id);
      if (tipStudy == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root that is not a ConstraintLayout fails with a
      // ClassCastException after all the lookups pass.
      return new ActivityOrganMainBinding((ConstraintLayout) rootView, background, pagerMain, tabs,
          tipMine, tipStudy);
    }
    // Runs only after a break, turning the stored id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
