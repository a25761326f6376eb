/*
 * Wraps the layout_viewpage view tree, whose top element is a LinearLayout, and exposes it
 * together with a ViewPager. The inflate overloads inflate the tree and call bind. bind takes the
 * container straight from the root and looks up only the pager. It builds the instance when the
 * pager is found and throws otherwise.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.study.R;

public final class LayoutViewpageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView and getRoot, exposed as its own field.
   */
  @NonNull
  public final LinearLayout linearLayoout;

  @NonNull
  public final ViewPager mViewPager;

  private LayoutViewpageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoout, @NonNull ViewPager mViewPager) {
    this.rootView = rootView;
    this.linearLayoout = linearLayoout;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the root joins parent only through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_viewpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewpageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root is cast instead of searched, so a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout linearLayoout = (LinearLayout) rootView;

      // This is the only lookup, so any break leaves R.id.mViewPager in id.
      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      // Both the root argument and linearLayoout are the same view.
      return new LayoutViewpageBinding((LinearLayout) rootView, linearLayoout, mViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
