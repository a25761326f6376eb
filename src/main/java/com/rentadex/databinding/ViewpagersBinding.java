/*
 * Binds the viewpagers layout: a FrameLayout root holding a ViewPager, a ConstraintLayout and a
 * CircleIndicator. inflate turns the layout into a view tree and passes its root to bind. bind
 * finds the three views in order: pager, container, then indicator. The first one missing stops
 * the search and raises a NullPointerException naming its id; otherwise the binding holds all four
 * views.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rentadex.R;

import me.relex.circleindicator.CircleIndicator;

public final class ViewpagersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager guidePagers;

  @NonNull
  public final ConstraintLayout linearPage;

  @NonNull
  public final CircleIndicator mCircleIndicator;

  private ViewpagersBinding(@NonNull FrameLayout rootView, @NonNull ViewPager guidePagers,
      @NonNull ConstraintLayout linearPage, @NonNull CircleIndicator mCircleIndicator) {
    this.rootView = rootView;
    this.guidePagers = guidePagers;
    this.linearPage = linearPage;
    this.mCircleIndicator = mCircleIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created without layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the FrameLayout root as the returned view. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.viewpagers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagersBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.guidePagers;
      // The generic return type is inferred from the variable. So a view of another class under
      // this id throws ClassCastException here instead of returning null.
      ViewPager guidePagers = ViewBindings.findChildViewById(rootView, id);
      if (guidePagers == null) {
        break missingId;
      }

      id = R.id.linear_page;
      ConstraintLayout linearPage = ViewBindings.findChildViewById(rootView, id);
      if (linearPage == null) {
        break missingId;
      }

      // Reached only when guidePagers and linear_page were found. If both linear_page and this id
      // were missing, the message would name linear_page.
      id = R.id.mCircleIndicator;
      CircleIndicator mCircleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mCircleIndicator == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException for any other root type.
      return new ViewpagersBinding((FrameLayout) rootView, guidePagers, linearPage,
          mCircleIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
