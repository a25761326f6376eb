/*
 * Gives typed access to a screen whose ConstraintLayout root holds a LinearLayout, a bottom tab
 * bar with five items and a ViewPager2. Callers either call inflate, which builds the view and
 * hands it to bind, or pass an already inflated view straight to bind. bind looks up eight
 * children by id in a fixed order. It constructs the binding only when all eight are found, and
 * otherwise throws for the first one that is missing. getRoot returns the root view that the
 * caller should display or attach.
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

public final class ActivityPadMainBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Private, so every instance comes from bind, which passes only views it has already checked for
   * null.
   */
  private ActivityPadMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearVideo, @NonNull BottomBarLayout tabs,
      @NonNull BottomBarItem tipHome, @NonNull BottomBarItem tipMine,
      @NonNull BottomBarItem tipStudy, @NonNull BottomBarItem tipTask,
      @NonNull BottomBarItem tipTool, @NonNull ViewPager2 vp2Main) {
    this.rootView = rootView;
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
  public static ActivityPadMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPadMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false here so that inflate returns the layout's own root
    // rather than the parent. The parent, when given, is still used to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_pad_main, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPadMainBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labelled block, and leaving the block is the only way
    // to reach the throw below. For example, if linear_video and tabs are found but tip_home is
    // not, id equals R.id.tip_home when control leaves the block.
    missingId: {
      id = R.id.linear_video;
      // ViewBindings.findChildViewById searches the children of rootView, never rootView itself,
      // and it returns null when rootView is not a ViewGroup.
      LinearLayout linearVideo = ViewBindings.findChildViewById(rootView, id);
      if (linearVideo == null) {
        break missingId;
      }

      id = R.id.tabs;
      BottomBarLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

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

      // This cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new ActivityPadMainBinding((ConstraintLayout) rootView, linearVideo, tabs, tipHome,
          tipMine, tipStudy, tipTask, tipTool, vp2Main);
    }
    // getResourceName gives the full "package:type/entry" name, so the message identifies the view
    // rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
