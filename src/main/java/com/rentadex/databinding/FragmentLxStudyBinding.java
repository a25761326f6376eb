/*
 * Binds the fragment_lx_study layout to typed references: a course container, two image views, a
 * status bar spacer, tabs, a ViewPager2, a WebView, and two included blocks exposed through their
 * own binding classes. inflate builds the tree and passes the root to bind. bind walks the ids in
 * a fixed order and wraps each included root with its binding's bind as soon as it is found. It
 * throws naming the first id that is absent, and only when every lookup succeeds does the private
 * constructor run.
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

public final class FragmentLxStudyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintCourse;

  /**
   * Holds the included maintenance block's binding, not its root View, so its inner views are read
   * through this object.
   */
  @NonNull
  public final LayoutSystemMaintenanceBinding fixStudy;

  @NonNull
  public final ImageView ivMoreStudy;

  @NonNull
  public final ImageView ivScanStudy;

  @NonNull
  public final FloatNewStudentGiftBinding layoutNewStudentGift;

  @NonNull
  public final StatusBarHeightView mStatusBarHeightView;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final ViewPager2 vp2Study;

  /**
   * The type is the WebView imported from com.tencent.smtt.sdk, not android.webkit.WebView. A view
   * of the platform type under web_course would fail the cast on assignment in bind.
   */
  @NonNull
  public final WebView webCourse;

  private FragmentLxStudyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCourse, @NonNull LayoutSystemMaintenanceBinding fixStudy,
      @NonNull ImageView ivMoreStudy, @NonNull ImageView ivScanStudy,
      @NonNull FloatNewStudentGiftBinding layoutNewStudentGift,
      @NonNull StatusBarHeightView mStatusBarHeightView, @NonNull TabLayout mTabLayout,
      @NonNull ViewPager2 vp2Study, @NonNull WebView webCourse) {
    this.rootView = rootView;
    this.constraintCourse = constraintCourse;
    this.fixStudy = fixStudy;
    this.ivMoreStudy = ivMoreStudy;
    this.ivScanStudy = ivScanStudy;
    this.layoutNewStudentGift = layoutNewStudentGift;
    this.mStatusBarHeightView = mStatusBarHeightView;
    this.mTabLayout = mTabLayout;
    this.vp2Study = vp2Study;
    this.webCourse = webCourse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLxStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLxStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only. The flag governs attaching below, and a true flag with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_lx_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLxStudyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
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
      // The nested bind runs right after its root is found and before iv_moreStudy is checked.
      // Anything it throws therefore surfaces ahead of any later missing id here.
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

      // This lookup comes after fix_study, iv_moreStudy and iv_scanStudy. If one of those is also
      // missing, the error names that earlier id instead.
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

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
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

      // The two wrapped bindings are passed in place of their raw views, matching the
      // constructor's field types.
      return new FragmentLxStudyBinding((ConstraintLayout) rootView, constraintCourse,
          binding_fixStudy, ivMoreStudy, ivScanStudy, binding_layoutNewStudentGift,
          mStatusBarHeightView, mTabLayout, vp2Study, webCourse);
    }
    // The message carries the resource name of the failing id. For example, it names web_course
    // when every earlier lookup succeeded and only the WebView was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
