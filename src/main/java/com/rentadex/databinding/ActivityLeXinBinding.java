/*
 * Holds typed references to four id'd views of the activity_le_xin layout under a ConstraintLayout
 * root: a TabLayout, a ViewPager, a title bar and a text view. inflate inflates the layout and
 * hands the root to bind. bind looks each view up by id in order and throws naming the first one
 * absent. Otherwise it builds the binding through the private constructor.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.common.view.TemplateTitle;
import com.google.android.material.tabs.TabLayout;
import com.rentadex.R;

public final class ActivityLeXinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final TemplateTitle titleBarLeXin;

  @NonNull
  public final TextView tvLeXin;

  private ActivityLeXinBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout mTabLayout,
      @NonNull ViewPager mViewPager, @NonNull TemplateTitle titleBarLeXin,
      @NonNull TextView tvLeXin) {
    this.rootView = rootView;
    this.mTabLayout = mTabLayout;
    this.mViewPager = mViewPager;
    this.titleBarLeXin = titleBarLeXin;
    this.tvLeXin = tvLeXin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeXinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeXinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root. Attaching, if asked for, is
    // done separately with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_le_xin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is not one of the bound views; it only has to be a ConstraintLayout, or the cast at
   * the return throws ClassCastException.
   */
  @NonNull
  public static ActivityLeXinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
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

      id = R.id.titleBar_leXin;
      TemplateTitle titleBarLeXin = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLeXin == null) {
        break missingId;
      }

      id = R.id.tv_leXin;
      TextView tvLeXin = ViewBindings.findChildViewById(rootView, id);
      if (tvLeXin == null) {
        break missingId;
      }

      return new ActivityLeXinBinding((ConstraintLayout) rootView, mTabLayout, mViewPager,
          titleBarLeXin, tvLeXin);
    }
    // Reached only through a break, with id holding the lookup that failed; for example,
    // R.id.mViewPager when the tab layout was found but the pager was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
