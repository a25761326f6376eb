/*
 * Binds activity_pad_le_xin, exposing a tab layout, a view pager, a title bar and a text view.
 * inflate inflates the layout without attaching it, adds it to parent only when asked, and
 * delegates to bind. bind resolves the four children in a fixed order; the first null result ends
 * the search and produces a NullPointerException carrying that view's resource name, so a binding
 * exists only when every view was found.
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

public final class ActivityPadLeXinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final TemplateTitle titleBarLeXin;

  /**
   * Like the other view fields, guaranteed non-null once construction succeeds.
   */
  @NonNull
  public final TextView tvLeXin;

  private ActivityPadLeXinBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout mTabLayout, @NonNull ViewPager mViewPager,
      @NonNull TemplateTitle titleBarLeXin, @NonNull TextView tvLeXin) {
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
  public static ActivityPadLeXinBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPadLeXinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView below is called on
    // null.
    View root = inflater.inflate(R.layout.activity_pad_le_xin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPadLeXinBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // mTabLayout and mViewPager use the same id constants as the grade detail binding; each lookup
    // is scoped to this rootView, so the shared ids do not mix the two layouts.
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

      return new ActivityPadLeXinBinding((ConstraintLayout) rootView, mTabLayout, mViewPager,
          titleBarLeXin, tvLeXin);
    }
    // Example: with tv_leXin missing and the rest present, three lookups succeed, id ends as
    // R.id.tv_leXin, and that name is what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
