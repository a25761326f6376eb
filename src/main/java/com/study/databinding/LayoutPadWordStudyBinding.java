/*
 * Binds layout_pad_word_study and exposes its ConstraintLayout root, an ImageView, a
 * StatusBarHeightView, a TabLayout and a ViewPager2 as final fields. inflate builds the tree and
 * defers to bind. bind finds the four children by id in the order iv_back, mStatusBarHeightView,
 * tab_wordStudy, vp2_wordStudy and stops at the first one missing. The private constructor is
 * reached only when all four lookups succeed.
 */
package com.study.databinding;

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

import com.common.view.StatusBarHeightView;
import com.google.android.material.tabs.TabLayout;
import com.study.R;

public final class LayoutPadWordStudyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final StatusBarHeightView mStatusBarHeightView;

  @NonNull
  public final TabLayout tabWordStudy;

  @NonNull
  public final ViewPager2 vp2WordStudy;

  private LayoutPadWordStudyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull StatusBarHeightView mStatusBarHeightView, @NonNull TabLayout tabWordStudy,
      @NonNull ViewPager2 vp2WordStudy) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mStatusBarHeightView = mStatusBarHeightView;
    this.tabWordStudy = tabWordStudy;
    this.vp2WordStudy = vp2WordStudy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPadWordStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is no container to take layout params from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPadWordStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the step below so that the value passed to bind is always this
    // layout's root, not parent.
    View root = inflater.inflate(R.layout.layout_pad_word_study, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPadWordStudyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mStatusBarHeightView;
      // The lookup is typed by the assignment, so a view with this id that is not a
      // StatusBarHeightView fails with ClassCastException rather than returning null.
      StatusBarHeightView mStatusBarHeightView = ViewBindings.findChildViewById(rootView, id);
      if (mStatusBarHeightView == null) {
        break missingId;
      }

      id = R.id.tab_wordStudy;
      TabLayout tabWordStudy = ViewBindings.findChildViewById(rootView, id);
      if (tabWordStudy == null) {
        break missingId;
      }

      id = R.id.vp2_wordStudy;
      ViewPager2 vp2WordStudy = ViewBindings.findChildViewById(rootView, id);
      if (vp2WordStudy == null) {
        break missingId;
      }

      return new LayoutPadWordStudyBinding((ConstraintLayout) rootView, ivBack,
          mStatusBarHeightView, tabWordStudy, vp2WordStudy);
    }
    // Turns the id of the first missing child into its resource name for the message. For example,
    // a tree that lacks only vp2_wordStudy reports that name after the three earlier lookups pass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
