/*
 * Gives typed access to a main screen with a bottom tab bar, two tab items and a ViewPager2, all
 * inside a ConstraintLayout root. inflate builds the view from activity_pad_organ_main and passes
 * it to bind. bind checks the four children in order and constructs the binding only when each is
 * present. The first missing child ends the checks with a NullPointerException naming its resource
 * id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.rentadex.R;
import com.rentadex.refactor.lxbase.widget.BottomBarItem;
import com.rentadex.refactor.lxbase.widget.BottomBarLayout;

public final class ActivityPadOrganMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomBarLayout tabs;

  @NonNull
  public final BottomBarItem tipMine;

  @NonNull
  public final BottomBarItem tipStudy;

  @NonNull
  public final ViewPager2 vp2Main;

  /**
   * Private, so instances come only from bind, with all four children already found.
   */
  private ActivityPadOrganMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomBarLayout tabs, @NonNull BottomBarItem tipMine,
      @NonNull BottomBarItem tipStudy, @NonNull ViewPager2 vp2Main) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.tipMine = tipMine;
    this.tipStudy = tipStudy;
    this.vp2Main = vp2Main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPadOrganMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPadOrganMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself, and the parent, if any, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_pad_organ_main, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPadOrganMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the return to the throw below. For example, if tabs and
    // tip_mine are found but tip_study is not, id equals R.id.tip_study and the exception reports
    // it.
    missingId: {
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

      id = R.id.vp2_main;
      ViewPager2 vp2Main = ViewBindings.findChildViewById(rootView, id);
      if (vp2Main == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityPadOrganMainBinding((ConstraintLayout) rootView, tabs, tipMine, tipStudy,
          vp2Main);
    }
    // Produces the full resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
