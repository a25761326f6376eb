/*
 * Binds the views of the activity_vip_course layout, including a tab layout, a ViewPager2, an
 * empty-state container and tab background views, to typed final fields. Both inflate methods
 * inflate that layout and pass the result to bind. bind finds each child by id in a fixed order
 * and throws a NullPointerException naming the first id it cannot find. The root is cast to
 * ConstraintLayout and is reachable only through getRoot.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.common.view.TemplateTitle;
import com.google.android.material.tabs.TabLayout;
import com.study.R;

/**
 * Only bind can construct it, since the constructor is private; every field is final.
 */
public final class ActivityVipCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyVipCourse;

  @NonNull
  public final TabLayout tabVipCourse;

  @NonNull
  public final TemplateTitle tileBar;

  @NonNull
  public final TextView tvCourseClass;

  @NonNull
  public final TextView tvCourseName;

  /**
   * Typed as plain View, so any widget class may carry this id in the layout.
   */
  @NonNull
  public final View vipTabSegmentBg;

  @NonNull
  public final View vipTabSelectedBg;

  @NonNull
  public final LinearLayout vipTabTextContainer;

  @NonNull
  public final ViewPager2 vp2VipCourse;

  /**
   * Stores references only; bind has already ensured none are null.
   */
  private ActivityVipCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyVipCourse, @NonNull TabLayout tabVipCourse,
      @NonNull TemplateTitle tileBar, @NonNull TextView tvCourseClass, @NonNull TextView tvCourseName,
      @NonNull View vipTabSegmentBg, @NonNull View vipTabSelectedBg,
      @NonNull LinearLayout vipTabTextContainer, @NonNull ViewPager2 vp2VipCourse) {
    this.rootView = rootView;
    this.emptyVipCourse = emptyVipCourse;
    this.tabVipCourse = tabVipCourse;
    this.tileBar = tileBar;
    this.tvCourseClass = tvCourseClass;
    this.tvCourseName = tvCourseName;
    this.vipTabSegmentBg = vipTabSegmentBg;
    this.vipTabSelectedBg = vipTabSelectedBg;
    this.vipTabTextContainer = vipTabTextContainer;
    this.vp2VipCourse = vp2VipCourse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the layout's own root is returned. The optional parent
    // only informs layout params. With attachToParent true and a null parent, the addView below
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_vip_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipCourseBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // A failed lookup breaks out with id naming the view searched for. Success returns inside the
    // block, so the code after it runs only on a failure.
    missingId: {
      id = R.id.empty_vipCourse;
      // Searches below rootView and yields null when no view there carries the id.
      LinearLayout emptyVipCourse = ViewBindings.findChildViewById(rootView, id);
      if (emptyVipCourse == null) {
        break missingId;
      }

      id = R.id.tab_vipCourse;
      TabLayout tabVipCourse = ViewBindings.findChildViewById(rootView, id);
      if (tabVipCourse == null) {
        break missingId;
      }

      id = R.id.tileBar;
      TemplateTitle tileBar = ViewBindings.findChildViewById(rootView, id);
      if (tileBar == null) {
        break missingId;
      }

      id = R.id.tv_courseClass;
      TextView tvCourseClass = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseClass == null) {
        break missingId;
      }

      id = R.id.tv_courseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.vip_tab_segment_bg;
      View vipTabSegmentBg = ViewBindings.findChildViewById(rootView, id);
      if (vipTabSegmentBg == null) {
        break missingId;
      }

      id = R.id.vip_tab_selected_bg;
      View vipTabSelectedBg = ViewBindings.findChildViewById(rootView, id);
      if (vipTabSelectedBg == null) {
        break missingId;
      }

      id = R.id.vip_tab_text_container;
      LinearLayout vipTabTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipTabTextContainer == null) {
        break missingId;
      }

      id = R.id.vp2_vipCourse;
      ViewPager2 vp2VipCourse = ViewBindings.findChildViewById(rootView, id);
      if (vp2VipCourse == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityVipCourseBinding((ConstraintLayout) rootView, emptyVipCourse, tabVipCourse,
          tileBar, tvCourseClass, tvCourseName, vipTabSegmentBg, vipTabSelectedBg,
          vipTabTextContainer, vp2VipCourse);
    }
    // For example, if tab_vipCourse is absent, id still holds R.id.tab_vipCourse and the message
    // ends with its entry name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
