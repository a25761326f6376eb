/*
 * Binds the activity_study_modular layout, holding a TabLayout, a ViewPager and a TemplateTitle as
 * public final fields. inflate() creates the tree detached, optionally adds it to a parent, and
 * passes the root to bind(). bind() resolves each id in order and either returns a filled instance
 * or throws naming the absent id.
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

public final class ActivityStudyModularBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final TemplateTitle titleBarStudyModular;

  private ActivityStudyModularBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout mTabLayout, @NonNull ViewPager mViewPager,
      @NonNull TemplateTitle titleBarStudyModular) {
    this.rootView = rootView;
    this.mTabLayout = mTabLayout;
    this.mViewPager = mViewPager;
    this.titleBarStudyModular = titleBarStudyModular;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyModularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyModularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_study_modular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyModularBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // Every lookup exits this labeled block on the first null, so only the first absent id in
    // lookup order is reported. For example, a layout lacking both mViewPager and
    // titleBar_studyModular fails on mViewPager, with id already set to R.id.mViewPager when the
    // message is built.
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

      id = R.id.titleBar_studyModular;
      TemplateTitle titleBarStudyModular = ViewBindings.findChildViewById(rootView, id);
      if (titleBarStudyModular == null) {
        break missingId;
      }

      // Reached only when all three lookups return non-null, which is why every field can be
      // marked non-null.
      return new ActivityStudyModularBinding((ConstraintLayout) rootView, mTabLayout, mViewPager,
          titleBarStudyModular);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
