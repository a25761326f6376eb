/*
 * Holds typed references to the views of the fragment_pad_study layout, including two sub-layouts
 * exposed through their own binding classes. Both inflate overloads end in bind, which looks up
 * each required child by id in a fixed order and stops at the first one absent. The views found
 * under fix_study and layout_newStudentGift are passed to the bind methods of
 * LayoutSystemMaintenanceBinding and FloatNewStudentGiftBinding, and those bindings, not the raw
 * views, are stored. The root appears twice: privately behind getRoot and publicly as
 * constraintPadStudy.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.common.databinding.LayoutSystemMaintenanceBinding;
import com.common.view.StatusBarHeightView;
import com.google.android.material.tabs.TabLayout;
import com.rentadex.R;
import com.study.databinding.FloatNewStudentGiftBinding;
import com.tencent.smtt.sdk.WebView;

public final class FragmentPadStudyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintCourse;

  @NonNull
  public final ConstraintLayout constraintPadStudy;

  /**
   * Holds the binding built from the view with id fix_study rather than that view.
   */
  @NonNull
  public final LayoutSystemMaintenanceBinding fixStudy;

  @NonNull
  public final ImageView ivMoreStudy;

  @NonNull
  public final ImageView ivScanStudy;

  /**
   * Likewise holds the binding built from the layout_newStudentGift view, not the view.
   */
  @NonNull
  public final FloatNewStudentGiftBinding layoutNewStudentGift;

  @NonNull
  public final StatusBarHeightView mStatusBarHeightView;

  @NonNull
  public final ConstraintLayout mStudyFragment;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final View viewTop;

  @NonNull
  public final ViewPager2 vp2Study;

  /**
   * This WebView type is the one from com.tencent.smtt.sdk, so the web_course view must be of that
   * class or the unchecked cast in bind fails.
   */
  @NonNull
  public final WebView webCourse;

  private FragmentPadStudyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCourse, @NonNull ConstraintLayout constraintPadStudy,
      @NonNull LayoutSystemMaintenanceBinding fixStudy, @NonNull ImageView ivMoreStudy,
      @NonNull ImageView ivScanStudy, @NonNull FloatNewStudentGiftBinding layoutNewStudentGift,
      @NonNull StatusBarHeightView mStatusBarHeightView, @NonNull ConstraintLayout mStudyFragment,
      @NonNull TabLayout mTabLayout, @NonNull View viewTop, @NonNull ViewPager2 vp2Study,
      @NonNull WebView webCourse) {
    this.rootView = rootView;
    this.constraintCourse = constraintCourse;
    this.constraintPadStudy = constraintPadStudy;
    this.fixStudy = fixStudy;
    this.ivMoreStudy = ivMoreStudy;
    this.ivScanStudy = ivScanStudy;
    this.layoutNewStudentGift = layoutNewStudentGift;
    this.mStatusBarHeightView = mStatusBarHeightView;
    this.mStudyFragment = mStudyFragment;
    this.mTabLayout = mTabLayout;
    this.viewTop = viewTop;
    this.vp2Study = vp2Study;
    this.webCourse = webCourse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPadStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPadStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive the root's layout params, while attachToRoot
    // false keeps the returned view the layout root; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_pad_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPadStudyBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so that a break out of this block leaves it naming the view
    // that was not found.
    missingId: {
      id = R.id.constraint_course;
      ConstraintLayout constraintCourse = ViewBindings.findChildViewById(rootView, id);
      if (constraintCourse == null) {
        break missingId;
      }

      // No lookup for this field: the root itself fills it, so a root that is not a
      // ConstraintLayout throws ClassCastException here, before any later lookup runs.
      ConstraintLayout constraintPadStudy = (ConstraintLayout) rootView;

      id = R.id.fix_study;
      // Fetched as a plain View since only the nested binding class deals with its type; the null
      // check keeps the missing-id report and means the nested bind is never given null.
      View fixStudy = ViewBindings.findChildViewById(rootView, id);
      if (fixStudy == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws surfaces before
      // later ids are checked.
      LayoutSystemMaintenanceBinding binding_fixStudy = LayoutSystemMaintenanceBinding.bind(fixStudy);

      id = R.id.iv_moreStudy;
      ImageView ivMoreStudy = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreStudy == null) {
        break missingId;
      }

      id = R.id.iv_scanStudy;
      ImageView ivScanStudy = ViewBindings.findChildViewById(rootView, id);
      if (ivScanStudy == null) {
        break missingId;
      }

      id = R.id.layout_newStudentGift;
      View layoutNewStudentGift = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewStudentGift == null) {
        break missingId;
      }
      FloatNewStudentGiftBinding binding_layoutNewStudentGift = FloatNewStudentGiftBinding.bind(layoutNewStudentGift);

      // This id constant is taken from com.home.R instead of com.rentadex.R.
      id = com.home.R.id.mStatusBarHeightView;
      StatusBarHeightView mStatusBarHeightView = ViewBindings.findChildViewById(rootView, id);
      if (mStatusBarHeightView == null) {
        break missingId;
      }

      id = R.id.mStudyFragment;
      ConstraintLayout mStudyFragment = ViewBindings.findChildViewById(rootView, id);
      if (mStudyFragment == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.vp2_study;
      ViewPager2 vp2Study = ViewBindings.findChildViewById(rootView, id);
      if (vp2Study == null) {
        break missingId;
      }

      id = R.id.web_course;
      WebView webCourse = ViewBindings.findChildViewById(rootView, id);
      if (webCourse == null) {
        break missingId;
      }

      // rootView is passed both as the root and as constraintPadStudy, so getRoot() and that field
      // return the same object.
      return new FragmentPadStudyBinding((ConstraintLayout) rootView, constraintCourse,
          constraintPadStudy, binding_fixStudy, ivMoreStudy, ivScanStudy,
          binding_layoutNewStudentGift, mStatusBarHeightView, mStudyFragment, mTabLayout, viewTop,
          vp2Study, webCourse);
    }
    // getResourceName converts the failing id into package:type/entry form, e.g. an absent
    // web_course yields a name ending in id/web_course.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
