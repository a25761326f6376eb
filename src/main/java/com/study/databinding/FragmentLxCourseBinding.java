/*
 * Holds typed references to the views of the fragment_lx_course layout, so callers don't repeat id
 * lookups. A caller gets an instance from inflate, which builds the view tree and passes its root
 * to bind, or calls bind directly on a root that is already inflated. bind looks up each required
 * child by id and wraps the two included layouts in their own binding classes. It builds the
 * object only after every lookup succeeds. All fields are final and set once in the private
 * constructor, so every reference stays tied to the single tree that was bound.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.common.databinding.LayoutSystemMaintenanceBinding;
import com.common.view.StatusBarHeightView;
import com.google.android.material.tabs.TabLayout;
import com.study.R;
import com.tencent.smtt.sdk.WebView;

public final class FragmentLxCourseBinding implements ViewBinding {
  /**
   * Same object as constraint, because bind casts the root view for both; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ConstraintLayout constraintBdWechat;

  @NonNull
  public final ConstraintLayout constraintCourse;

  /**
   * A nested binding rather than a view: its root is the child found under fix_study.
   */
  @NonNull
  public final LayoutSystemMaintenanceBinding fixStudy;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMoreStudy;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivScanStudy;

  /**
   * Nested binding wrapping the child found under layout_newStudentGift.
   */
  @NonNull
  public final FloatNewStudentGiftBinding layoutNewStudentGift;

  @NonNull
  public final StatusBarHeightView mStatusBarHeightView;

  @NonNull
  public final TabLayout tabCourse;

  @NonNull
  public final TextView tvBdParentTip;

  @NonNull
  public final ViewPager2 vp2Course;

  @NonNull
  public final WebView webCourse;

  private FragmentLxCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull ConstraintLayout constraintBdWechat,
      @NonNull ConstraintLayout constraintCourse, @NonNull LayoutSystemMaintenanceBinding fixStudy,
      @NonNull ImageView ivClose, @NonNull ImageView ivMoreStudy, @NonNull ImageView ivNext,
      @NonNull ImageView ivScanStudy, @NonNull FloatNewStudentGiftBinding layoutNewStudentGift,
      @NonNull StatusBarHeightView mStatusBarHeightView, @NonNull TabLayout tabCourse,
      @NonNull TextView tvBdParentTip, @NonNull ViewPager2 vp2Course, @NonNull WebView webCourse) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.constraintBdWechat = constraintBdWechat;
    this.constraintCourse = constraintCourse;
    this.fixStudy = fixStudy;
    this.ivClose = ivClose;
    this.ivMoreStudy = ivMoreStudy;
    this.ivNext = ivNext;
    this.ivScanStudy = ivScanStudy;
    this.layoutNewStudentGift = layoutNewStudentGift;
    this.mStatusBarHeightView = mStatusBarHeightView;
    this.tabCourse = tabCourse;
    this.tvBdParentTip = tvBdParentTip;
    this.vp2Course = vp2Course;
    this.webCourse = webCourse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLxCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no parent to produce layout params, so
    // they are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLxCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than the
    // parent; the parent only supplies layout params. When attachToParent is true, parent must be
    // non-null, or addView fails.
    View root = inflater.inflate(R.layout.fragment_lx_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated and pre-existing roots both go through the same lookup path.
    return bind(root);
  }

  @NonNull
  public static FragmentLxCourseBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first required view that is missing.
    int id;
    // Any break from this labeled block skips the constructor and falls through to the exception
    // below.
    missingId: {
      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException before
      // any child lookup.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      // id is set before each lookup, so a break leaves it naming the view that was not found.
      id = R.id.constraint_bdWechat;
      // findChildViewById is generic, so a view with this id but a different class fails here with
      // a ClassCastException rather than a break.
      ConstraintLayout constraintBdWechat = ViewBindings.findChildViewById(rootView, id);
      if (constraintBdWechat == null) {
        break missingId;
      }

      id = R.id.constraint_course;
      ConstraintLayout constraintCourse = ViewBindings.findChildViewById(rootView, id);
      if (constraintCourse == null) {
        break missingId;
      }

      id = R.id.fix_study;
      View fixStudy = ViewBindings.findChildViewById(rootView, id);
      if (fixStudy == null) {
        break missingId;
      }
      // The included layout is wrapped as soon as its container is found, before the later lookups
      // run.
      LayoutSystemMaintenanceBinding binding_fixStudy = LayoutSystemMaintenanceBinding.bind(fixStudy);

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_moreStudy;
      ImageView ivMoreStudy = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreStudy == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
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

      id = R.id.mStatusBarHeightView;
      StatusBarHeightView mStatusBarHeightView = ViewBindings.findChildViewById(rootView, id);
      if (mStatusBarHeightView == null) {
        break missingId;
      }

      id = R.id.tab_course;
      TabLayout tabCourse = ViewBindings.findChildViewById(rootView, id);
      if (tabCourse == null) {
        break missingId;
      }

      id = R.id.tv_bdParentTip;
      TextView tvBdParentTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBdParentTip == null) {
        break missingId;
      }

      id = R.id.vp2_course;
      ViewPager2 vp2Course = ViewBindings.findChildViewById(rootView, id);
      if (vp2Course == null) {
        break missingId;
      }

      id = R.id.web_course;
      // Typed to the imported SDK WebView rather than android.webkit.WebView, so the layout must
      // declare that class under web_course.
      WebView webCourse = ViewBindings.findChildViewById(rootView, id);
      if (webCourse == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new FragmentLxCourseBinding((ConstraintLayout) rootView, constraint, constraintBdWechat,
          constraintCourse, binding_fixStudy, ivClose, ivMoreStudy, ivNext, ivScanStudy,
          binding_layoutNewStudentGift, mStatusBarHeightView, tabCourse, tvBdParentTip, vp2Course,
          webCourse);
    }
    // Turns the numeric id into its resource name; a missing iv_next gives a name ending in
    // id/iv_next, so the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
