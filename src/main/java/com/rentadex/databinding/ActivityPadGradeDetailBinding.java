/*
 * Binds activity_pad_grade_detail, exposing a tab layout, a view pager and a title bar as typed
 * fields. inflate creates the layout without attaching it, adds it to the given parent only on
 * request, then hands the root to bind. bind checks the three children in a fixed order and stops
 * at the first one missing, throwing with its resource name, so a returned binding never holds a
 * null view.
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
import androidx.viewpager.widget.ViewPager;

import com.common.view.TemplateTitle;
import com.google.android.material.tabs.TabLayout;
import com.rentadex.R;

public final class ActivityPadGradeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final TemplateTitle titleBarGradeDetail;

  private ActivityPadGradeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout mTabLayout, @NonNull ViewPager mViewPager,
      @NonNull TemplateTitle titleBarGradeDetail) {
    this.rootView = rootView;
    this.mTabLayout = mTabLayout;
    this.mViewPager = mViewPager;
    this.titleBarGradeDetail = titleBarGradeDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPadGradeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container layout params are applied and nothing is attached; the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPadGradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; attaching is left to the explicit addView so
    // both overloads share one path through bind.
    View root = inflater.inflate(R.layout.activity_pad_grade_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPadGradeDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run tab layout, pager, then title bar; if both the pager and the title bar are
    // missing, only mViewPager is reported, because the block is left at the first failure.
    missingId: {
      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.titleBar_gradeDetail;
      TemplateTitle titleBarGradeDetail = ViewBindings.findChildViewById(rootView, id);
      if (titleBarGradeDetail == null) {
        break missingId;
      }

      return new ActivityPadGradeDetailBinding((ConstraintLayout) rootView, mTabLayout, mViewPager,
          titleBarGradeDetail);
    }
    // getResourceName turns the numeric id back into its package:id/entry name for the message; it
    // runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
