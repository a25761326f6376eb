/*
 * Holds typed references to the views of the fragment_pad_lx_course layout, so callers need not
 * look each one up by id. Both inflate overloads end in bind. bind finds every required child
 * under the root in a fixed order, wraps the included gift layout in its own binding, and passes
 * everything to the private constructor. If a lookup returns null, bind throws a
 * NullPointerException naming the first missing id, so a built instance has every field set. The
 * root view is also exposed as the public constraint field, so both fields refer to one object.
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

import com.common.view.StatusBarHeightView;
import com.google.android.material.tabs.TabLayout;
import com.study.R;
import com.tencent.smtt.sdk.WebView;

public final class FragmentPadLxCourseBinding implements ViewBinding {
  /**
   * getRoot returns this field, and bind stores the same object in constraint.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a separate child: bind fills it with the root view itself, cast to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ConstraintLayout constraintBdWechat;

  @NonNull
  public final ConstraintLayout constraintCourse;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMoreStudy;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivScanStudy;

  /**
   * This is a nested binding for an included layout, not a plain view; the included layout's
   * children are reached through it.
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

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null here.
   */
  private FragmentPadLxCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull ConstraintLayout constraintBdWechat,
      @NonNull ConstraintLayout constraintCourse, @NonNull ImageView ivClose,
      @NonNull ImageView ivMoreStudy, @NonNull ImageView ivNext, @NonNull ImageView ivScanStudy,
      @NonNull FloatNewStudentGiftBinding layoutNewStudentGift,
      @NonNull StatusBarHeightView mStatusBarHeightView, @NonNull TabLayout tabCourse,
      @NonNull TextView tvBdParentTip, @NonNull ViewPager2 vp2Course, @NonNull WebView webCourse) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.constraintBdWechat = constraintBdWechat;
    this.constraintCourse = constraintCourse;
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
  public static FragmentPadLxCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is inflated without layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPadLxCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it, and attaching
    // happens separately below. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_pad_lx_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only under root, so whether the root was attached does not change which views
    // are found.
    return bind(root);
  }

  @NonNull
  public static FragmentPadLxCourseBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block, which skips the return and lands on the throw
    // with id still set to that lookup's resource.
    missingId: {
      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException before
      // any id is checked.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      id = R.id.constraint_bdWechat;
      // findChildViewById searches the root's descendants and yields null when no view carries
      // this id.
      ConstraintLayout constraintBdWechat = ViewBindings.findChildViewById(rootView, id);
      if (constraintBdWechat == null) {
        break missingId;
      }

      id = R.id.constraint_course;
      ConstraintLayout constraintCourse = ViewBindings.findChildViewById(rootView, id);
      if (constraintCourse == null) {
        break missingId;
      }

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
      // The included layout's root goes to that binding's own bind, and anything that call throws
      // propagates out of this method unchanged.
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
      WebView webCourse = ViewBindings.findChildViewById(rootView, id);
      if (webCourse == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root is passed twice in effect: once
      // as the binding root and once as constraint.
      return new FragmentPadLxCourseBinding((ConstraintLayout) rootView, constraint,
          constraintBdWechat, constraintCourse, ivClose, ivMoreStudy, ivNext, ivScanStudy,
          binding_layoutNewStudentGift, mStatusBarHeightView, tabCourse, tvBdParentTip, vp2Course,
          webCourse);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, if
    // iv_next was absent, id still holds R.id.iv_next and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
