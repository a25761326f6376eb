/*
 * Binds the views of the activity_fast_review_unit layout to typed fields so callers reach them
 * without repeated lookups. Either inflate overload creates the view tree and passes it to bind.
 * bind finds each required child by id and stops at the first one it cannot find. bind can also be
 * called directly on a tree inflated elsewhere. Every field is final and set once in the private
 * constructor, so a binding always refers to one fixed view tree.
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
import androidx.viewpager2.widget.ViewPager2;

import com.common.view.TemplateTitle;
import com.google.android.material.tabs.TabLayout;
import com.rentadex.R;

public final class ActivityFastReviewUnitBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts whatever root it is given to
   * ConstraintLayout, so a root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final TemplateTitle titleBarFastReviewUnit;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final ViewPager2 vp2FastReviewUnit;

  private ActivityFastReviewUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout mTabLayout, @NonNull TemplateTitle titleBarFastReviewUnit,
      @NonNull TextView tvChapterName, @NonNull ViewPager2 vp2FastReviewUnit) {
    this.rootView = rootView;
    this.mTabLayout = mTabLayout;
    this.titleBarFastReviewUnit = titleBarFastReviewUnit;
    this.tvChapterName = tvChapterName;
    this.vp2FastReviewUnit = vp2FastReviewUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastReviewUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastReviewUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root the parent's layout params.
    // Attaching happens in addView below, so passing attachToParent as true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_fast_review_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastReviewUnitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first view that
    // was not found. For example, if tvChapterName is absent, the mTabLayout and
    // titleBar_fastReviewUnit lookups succeed and the exception names R.id.tvChapterName.
    missingId: {
      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar_fastReviewUnit;
      TemplateTitle titleBarFastReviewUnit = ViewBindings.findChildViewById(rootView, id);
      if (titleBarFastReviewUnit == null) {
        break missingId;
      }

      id = R.id.tvChapterName;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.vp2FastReviewUnit;
      ViewPager2 vp2FastReviewUnit = ViewBindings.findChildViewById(rootView, id);
      if (vp2FastReviewUnit == null) {
        break missingId;
      }

      return new ActivityFastReviewUnitBinding((ConstraintLayout) rootView, mTabLayout,
          titleBarFastReviewUnit, tvChapterName, vp2FastReviewUnit);
    }
    // getResourceName turns the numeric id into its readable resource name, so the exception
    // message says which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
