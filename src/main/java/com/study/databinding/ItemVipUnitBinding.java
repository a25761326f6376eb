/*
 * Gives typed access to the 23 child views of the item_vip_unit layout: a nested ConstraintLayout,
 * a DrawableCenterTextView, six image views, two LinearLayouts, a ShadowLayout, ten text views and
 * two plain Views. inflate builds the view tree from that layout and hands it to bind. bind
 * resolves every child by id in a fixed order and passes them, with the root cast to
 * ConstraintLayout, to the private constructor. If any child is absent, bind throws a
 * NullPointerException naming the first missing id, so callers get either a fully populated
 * binding or none.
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

public final class ItemVipUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintUnit;

  /**
   * Declared with the DrawableCenterTextView class, so the lookup in bind casts to it. A plain
   * TextView with id ctv_test would throw ClassCastException.
   */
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
  public final LinearLayout linearTag;

  /**
   * Typed as the ShadowLayout class from com.lihang, and the same cast rule applies: the view with
   * this id must be a ShadowLayout or a subclass.
   */
  @NonNull
  public final ShadowLayout mShadowLayout;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvErrorStatus;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final TextView tvIndex;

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

  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineTop;

  /**
   * Private, with 24 parameters in the same order as the fields. Within this class only bind calls
   * it, passing the root first and then the 23 children in lookup order.
   */
  private ItemVipUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintUnit, @NonNull DrawableCenterTextView ctvTest,
      @NonNull ImageView ivRecord, @NonNull ImageView ivReview, @NonNull ImageView ivStar1,
      @NonNull ImageView ivStar2, @NonNull ImageView ivStar3, @NonNull ImageView ivUnitStatus,
      @NonNull LinearLayout linStar, @NonNull LinearLayout linearTag,
      @NonNull ShadowLayout mShadowLayout, @NonNull TextView tvErrorMsg,
      @NonNull TextView tvErrorStatus, @NonNull TextView tvFinishTime,
      @NonNull TextView tvGroupTitle, @NonNull TextView tvIndex, @NonNull TextView tvSectionTitle,
      @NonNull TextView tvStudyStatus, @NonNull TextView tvStudyTime, @NonNull TextView tvUnitHard,
      @NonNull TextView tvUnitTag, @NonNull View viewLineBottom, @NonNull View viewLineTop) {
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
    this.linearTag = linearTag;
    this.mShadowLayout = mShadowLayout;
    this.tvErrorMsg = tvErrorMsg;
    this.tvErrorStatus = tvErrorStatus;
    this.tvFinishTime = tvFinishTime;
    this.tvGroupTitle = tvGroupTitle;
    this.tvIndex = tvIndex;
    this.tvSectionTitle = tvSectionTitle;
    this.tvStudyStatus = tvStudyStatus;
    this.tvStudyTime = tvStudyTime;
    this.tvUnitHard = tvUnitHard;
    this.tvUnitTag = tvUnitTag;
    this.viewLineBottom = viewLineBottom;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params.
    // addView then attaches on request, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_vip_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipUnitBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Each lookup searches the children of rootView and their descendants. A root that is not a
    // ViewGroup has none, so the first lookup, constraint_unit, fails and is the one reported.
    missingId: {
      id = R.id.constraint_unit;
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

      // The three star views are separate required ids. If iv_star2 alone is missing, bind aborts
      // even though iv_star1 was found, and iv_star3 is never looked up.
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

      id = R.id.linear_tag;
      LinearLayout linearTag = ViewBindings.findChildViewById(rootView, id);
      if (linearTag == null) {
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

      id = R.id.tv_errorStatus;
      TextView tvErrorStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorStatus == null) {
        break missingId;
      }

      id = R.id.tv_finishTime;
      TextView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_groupTitle;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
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

      id = R.id.view_lineBottom;
      // These two lines are looked up last, so they are checked only once every earlier child is
      // present. A layout missing only these two reports view_lineBottom.
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.view_lineTop;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      // The cast happens only after all 23 lookups succeed. A root of the wrong type with complete
      // children therefore yields ClassCastException rather than the missing-view error.
      return new ItemVipUnitBinding((ConstraintLayout) rootView, constraintUnit, ctvTest, ivRecord,
          ivReview, ivStar1, ivStar2, ivStar3, ivUnitStatus, linStar, linearTag, mShadowLayout,
          tvErrorMsg, tvErrorStatus, tvFinishTime, tvGroupTitle, tvIndex, tvSectionTitle,
          tvStudyStatus, tvStudyTime, tvUnitHard, tvUnitTag, viewLineBottom, viewLineTop);
    }
    // getResourceName turns the failed id into its full package, type and entry name, which
    // becomes the tail of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
