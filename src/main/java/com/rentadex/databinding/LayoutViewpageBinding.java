/*
 * Wraps the layout_viewpage tree, whose LinearLayout root is exposed both through getRoot and as
 * linearLayoout, together with the ViewPager found under it. inflate builds the tree and hands it
 * to bind. bind checks for the mViewPager child and throws with its resource name when that child
 * is absent.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rentadex.R;

public final class LayoutViewpageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
    // Passing parent while attachToRoot is false lets the inflater size the root for that parent
    // without adding it; the manual addView then attaches it, which needs parent non-null.
    View root = inflater.inflate(R.layout.layout_viewpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewpageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    missingId: {
      // The root itself doubles as linearLayoout; a root that is not a LinearLayout fails here
      // with ClassCastException before any id lookup.
      LinearLayout linearLayoout = (LinearLayout) rootView;

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      return new LayoutViewpageBinding((LinearLayout) rootView, linearLayoout, mViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
