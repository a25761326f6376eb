/*
 * Binds the activity_lxmain layout to typed references: inflate creates the view tree and bind
 * finds nine children by id, then builds an instance whose final fields hold them. The five
 * BottomBarItem fields and the BottomBarLayout in tabs are each looked up from the root view on
 * their own, not through tabs, so the binding keeps no link between the bar and its items. Binding
 * fails with an exception at the first child not found, before any instance is made.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.rentadex.R;
import com.rentadex.refactor.lxbase.widget.BottomBarItem;
import com.rentadex.refactor.lxbase.widget.BottomBarLayout;

public final class ActivityLxmainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so a view of any class with id background satisfies the lookup.
   */
  @NonNull
  public final View background;

  @NonNull
  public final LinearLayout linearVideo;

  @NonNull
  public final BottomBarLayout tabs;

  @NonNull
  public final BottomBarItem tipHome;

  @NonNull
  public final BottomBarItem tipMine;

  @NonNull
  public final BottomBarItem tipStudy;

  @NonNull
  public final BottomBarItem tipTask;

  @NonNull
  public final BottomBarItem tipTool;

  @NonNull
  public final ViewPager2 vp2Main;

  private ActivityLxmainBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull LinearLayout linearVideo, @NonNull BottomBarLayout tabs,
      @NonNull BottomBarItem tipHome, @NonNull BottomBarItem tipMine, @NonNull BottomBarItem tipStudy,
      @NonNull BottomBarItem tipTask, @NonNull BottomBarItem tipTool,
      @NonNull ViewPager2 vp2Main) {
    this.rootView = rootView;
    this.background = background;
    this.linearVideo = linearVideo;
    this.tabs = tabs;
    this.tipHome = tipHome;
    this.tipMine = tipMine;
    this.tipStudy = tipStudy;
    this.tipTask = tipTask;
    this.tipTool = tipTool;
    this.vp2Main = vp2Main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLxmainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLxmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; when attachToParent is true the root is added here
    // instead, so a null parent then fails at addView.
    View root = inflater.inflate(R.layout.activity_lxmain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLxmainBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.linear_video;
      LinearLayout linearVideo = ViewBindings.findChildViewById(rootView, id);
      if (linearVideo == null) {
        break missingId;
      }

      id = R.id.tabs;
      BottomBarLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // Each tab item gets its own lookup and null check, so a layout missing any one of the five
      // items cannot be bound.
      id = R.id.tip_home;
      BottomBarItem tipHome = ViewBindings.findChildViewById(rootView, id);
      if (tipHome == null) {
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

      id = R.id.tip_task;
      BottomBarItem tipTask = ViewBindings.findChildViewById(rootView, id);
      if (tipTask == null) {
        break missingId;
      }

      id = R.id.tip_tool;
      BottomBarItem tipTool = ViewBindings.findChildViewById(rootView, id);
      if (tipTool == null) {
        break missingId;
      }

      id = R.id.vp2_main;
      ViewPager2 vp2Main = ViewBindings.findChildViewById(rootView, id);
      if (vp2Main == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; it runs only after all nine
      // lookups succeed.
      return new ActivityLxmainBinding((ConstraintLayout) rootView, background, linearVideo, tabs,
          tipHome, tipMine, tipStudy, tipTask, tipTool, vp2Main);
    }
    // id keeps the last constant assigned: with tip_study and tip_tool both absent, the break at
    // tip_study fires first, so only tip_study is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
