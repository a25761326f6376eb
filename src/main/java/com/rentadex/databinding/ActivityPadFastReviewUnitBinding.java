/*
 * Turns activity_pad_fast_review_unit into typed references, with one included empty-state layout
 * wrapped in LayoutEmptyMathBinding. inflate builds the tree and passes it to bind. bind looks up
 * every child in a fixed order, wraps the include as it goes, and calls the private constructor
 * once all are found. The first id with no matching descendant ends the search in a
 * NullPointerException naming that resource.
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

import com.common.view.DrawableCenterTextView;
import com.common.view.TemplateTitle;
import com.google.android.material.tabs.TabLayout;
import com.pay.R;

public final class ActivityPadFastReviewUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintBottom;

  /**
   * Stores the binding of the included empty layout, not the view found under empty_reviewUnit.
   */
  @NonNull
  public final LayoutEmptyMathBinding emptyReviewUnit;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final TemplateTitle titleBarFastReviewUnit;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvCutChapter;

  /**
   * Declared as DrawableCenterTextView, so the view under tv_goExam must be of that class. A plain
   * TextView there would throw ClassCastException during bind; the same applies to tvTest.
   */
  @NonNull
  public final DrawableCenterTextView tvGoExam;

  @NonNull
  public final DrawableCenterTextView tvTest;

  @NonNull
  public final ViewPager2 vp2FastReviewUnit;

  private ActivityPadFastReviewUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintBottom, @NonNull LayoutEmptyMathBinding emptyReviewUnit,
      @NonNull TabLayout mTabLayout, @NonNull TemplateTitle titleBarFastReviewUnit,
      @NonNull TextView tvChapterName, @NonNull TextView tvCutChapter,
      @NonNull DrawableCenterTextView tvGoExam, @NonNull DrawableCenterTextView tvTest,
      @NonNull ViewPager2 vp2FastReviewUnit) {
    this.rootView = rootView;
    this.constraintBottom = constraintBottom;
    this.emptyReviewUnit = emptyReviewUnit;
    this.mTabLayout = mTabLayout;
    this.titleBarFastReviewUnit = titleBarFastReviewUnit;
    this.tvChapterName = tvChapterName;
    this.tvCutChapter = tvCutChapter;
    this.tvGoExam = tvGoExam;
    this.tvTest = tvTest;
    this.vp2FastReviewUnit = vp2FastReviewUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPadFastReviewUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout_* attributes are not
    // turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPadFastReviewUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.rentadex.R, while unqualified R in this file is com.pay.R. Ids
    // below mix both and must stay qualified.
    View root = inflater.inflate(com.rentadex.R.layout.activity_pad_fast_review_unit, parent, false);
    // Attaching is done here rather than by the inflater. If attachToParent is true, parent must
    // be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view may already be in parent, so a missing id still throws at this
    // point.
    return bind(root);
  }

  @NonNull
  public static ActivityPadFastReviewUnitBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id naming the missing view. Success leaves
    // only through the return inside the block.
    missingId: {
      id = R.id.constraint_bottom;
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = com.rentadex.R.id.empty_reviewUnit;
      // The include's root is found as a plain View because its class comes from the included
      // layout.
      View emptyReviewUnit = ViewBindings.findChildViewById(rootView, id);
      if (emptyReviewUnit == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the included binding surfaces
      // before later ids are checked.
      LayoutEmptyMathBinding binding_emptyReviewUnit = LayoutEmptyMathBinding.bind(emptyReviewUnit);

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = com.rentadex.R.id.titleBar_fastReviewUnit;
      TemplateTitle titleBarFastReviewUnit = ViewBindings.findChildViewById(rootView, id);
      if (titleBarFastReviewUnit == null) {
        break missingId;
      }

      id = R.id.tv_chapterName;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tv_cutChapter;
      TextView tvCutChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvCutChapter == null) {
        break missingId;
      }

      id = com.rentadex.R.id.tv_goExam;
      DrawableCenterTextView tvGoExam = ViewBindings.findChildViewById(rootView, id);
      if (tvGoExam == null) {
        break missingId;
      }

      id = com.rentadex.R.id.tv_test;
      DrawableCenterTextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.vp2_fastReviewUnit;
      ViewPager2 vp2FastReviewUnit = ViewBindings.findChildViewById(rootView, id);
      if (vp2FastReviewUnit == null) {
        break missingId;
      }

      // The cast of rootView here is the only check on the root's type. It runs after all lookups
      // pass.
      return new ActivityPadFastReviewUnitBinding((ConstraintLayout) rootView, constraintBottom,
          binding_emptyReviewUnit, mTabLayout, titleBarFastReviewUnit, tvChapterName, tvCutChapter,
          tvGoExam, tvTest, vp2FastReviewUnit);
    }
    // Yields package:type/entry. For example, a missing tv_test gives a message ending in
    // ":id/tv_test". Only the first missing id in the order above is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
