/*
 * Inflates or wraps the item_guide_unit_child layout and keeps direct references to sixteen of its
 * descendant views plus its ConstraintLayout root, so callers read views from fields instead of
 * searching the tree each time. Both inflate overloads lead into bind, and bind is the only caller
 * of the private constructor. bind looks up each required ID once, in a fixed order, and either
 * builds the object or throws. An instance therefore never holds a null field, and all its
 * references belong to the single view tree that bind was given.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.DrawableCenterTextView;
import com.lihang.ShadowLayout;
import com.study.R;

public final class ItemGuideUnitChildBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; getRoot exposes it with that narrower type instead
   * of plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintUnit;

  @NonNull
  public final DrawableCenterTextView ctvTest;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivReview;

  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivUnitStatus;

  @NonNull
  public final LinearLayout linStar;

  @NonNull
  public final ShadowLayout mShadowLayout;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvSectionTitle;

  @NonNull
  public final TextView tvStudyStatus;

  @NonNull
  public final TextView tvStudyTime;

  @NonNull
  public final TextView tvUnitHard;

  @NonNull
  public final TextView tvUnitTag;

  /**
   * Private, so bind is the sole caller and every argument has already passed its null check
   * there.
   */
  private ItemGuideUnitChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintUnit, @NonNull DrawableCenterTextView ctvTest,
      @NonNull ImageView ivRecord, @NonNull ImageView ivReview, @NonNull ImageView ivStar1,
      @NonNull ImageView ivStar2, @NonNull ImageView ivStar3, @NonNull ImageView ivUnitStatus,
      @NonNull LinearLayout linStar, @NonNull ShadowLayout mShadowLayout,
      @NonNull TextView tvErrorMsg, @NonNull TextView tvSectionTitle,
      @NonNull TextView tvStudyStatus, @NonNull TextView tvStudyTime, @NonNull TextView tvUnitHard,
      @NonNull TextView tvUnitTag) {
    this.rootView = rootView;
    this.constraintUnit = constraintUnit;
    this.ctvTest = ctvTest;
    this.ivRecord = ivRecord;
    this.ivReview = ivReview;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivUnitStatus = ivUnitStatus;
    this.linStar = linStar;
    this.mShadowLayout = mShadowLayout;
    this.tvErrorMsg = tvErrorMsg;
    this.tvSectionTitle = tvSectionTitle;
    this.tvStudyStatus = tvStudyStatus;
    this.tvStudyTime = tvStudyTime;
    this.tvUnitHard = tvUnitHard;
    this.tvUnitTag = tvUnitTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideUnitChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideUnitChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that match
    // parent's type from the layout's layout_ attributes without adding the view. Attaching is
    // then done explicitly below, so bind always receives the layout's own root; inflate would
    // return the parent instead if it attached the view itself.
    View root = inflater.inflate(R.layout.item_guide_unit_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideUnitChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The throw below can only be reached by breaking out of this block, because finishing every
    // lookup returns from inside it. id is set before each lookup, so after a break it still holds
    // the ID that failed.
    missingId: {
      id = R.id.constraint_unit;
      // findChildViewById searches the subtrees of rootView's children but not rootView itself,
      // and it returns null when rootView is not a ViewGroup, so even a wrong root ends in the
      // missing-ID error.
      ConstraintLayout constraintUnit = ViewBindings.findChildViewById(rootView, id);
      if (constraintUnit == null) {
        break missingId;
      }

      id = R.id.ctv_test;
      DrawableCenterTextView ctvTest = ViewBindings.findChildViewById(rootView, id);
      if (ctvTest == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_review;
      ImageView ivReview = ViewBindings.findChildViewById(rootView, id);
      if (ivReview == null) {
        break missingId;
      }

      // Lookups stop at the first miss. If iv_star1 and iv_star3 were both absent, id would hold
      // R.id.iv_star1 at the break, and iv_star3 would never be checked.
      id = R.id.iv_star1;
      ImageView ivStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.iv_star2;
      ImageView ivStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.iv_star3;
      ImageView ivStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.iv_unitStatus;
      ImageView ivUnitStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivUnitStatus == null) {
        break missingId;
      }

      id = R.id.lin_star;
      LinearLayout linStar = ViewBindings.findChildViewById(rootView, id);
      if (linStar == null) {
        break missingId;
      }

      id = R.id.mShadowLayout;
      ShadowLayout mShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (mShadowLayout == null) {
        break missingId;
      }

      id = R.id.tv_errorMsg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_sectionTitle;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_studyStatus;
      TextView tvStudyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyStatus == null) {
        break missingId;
      }

      id = R.id.tv_studyTime;
      TextView tvStudyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyTime == null) {
        break missingId;
      }

      id = R.id.tv_unitHard;
      TextView tvUnitHard = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitHard == null) {
        break missingId;
      }

      id = R.id.tv_unitTag;
      TextView tvUnitTag = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitTag == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a ConstraintLayout; the sixteen views
      // are passed in the constructor's parameter order.
      return new ItemGuideUnitChildBinding((ConstraintLayout) rootView, constraintUnit, ctvTest,
          ivRecord, ivReview, ivStar1, ivStar2, ivStar3, ivUnitStatus, linStar, mShadowLayout,
          tvErrorMsg, tvSectionTitle, tvStudyStatus, tvStudyTime, tvUnitHard, tvUnitTag);
    }
    // getResourceName turns the numeric ID into a package:type/entry string, so the message ends
    // in something like id/iv_star1 rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
