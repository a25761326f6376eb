/*
 * Binds the views of the activity_study_unit layout to typed final fields, one per required child
 * plus the root. Both inflate methods inflate that layout and pass the result to bind; a caller
 * holding an inflated root can call bind directly. bind looks up every child by id in a fixed
 * order and stops at the first one it cannot find, throwing a NullPointerException that carries
 * the resource name. The root view is cast to ConstraintLayout and serves both as getRoot and as
 * mConstraintLayout.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.CustomTabLayout;
import com.common.view.StatusBarHeightView;
import com.study.R;

/**
 * Built only through bind, because the constructor is private. All fields are final, so the
 * references never change after construction.
 */
public final class ActivityStudyUnitBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to mConstraintLayout, since bind passes the same cast root
   * for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnGoLab;

  @NonNull
  public final TextView btnRead;

  @NonNull
  public final ConstraintLayout constraintRead;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIntelligentRecommendation;

  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final ConstraintLayout layoutLoading;

  /**
   * Set from the root view itself, not from an id lookup, so it always equals getRoot.
   */
  @NonNull
  public final ConstraintLayout mConstraintLayout;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final StatusBarHeightView mStatusBarHeightView;

  @NonNull
  public final RecyclerView rvStudyUnit;

  @NonNull
  public final CustomTabLayout tabHead;

  @NonNull
  public final ConstraintLayout titleBarUnit;

  @NonNull
  public final TextView tvIntelligentNum;

  @NonNull
  public final TextView tvIntelligentRecommendation;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Performs no checks of its own; bind guarantees that every argument is non-null before calling
   * it.
   */
  private ActivityStudyUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnGoLab, @NonNull TextView btnRead,
      @NonNull ConstraintLayout constraintRead, @NonNull ImageView ivClose,
      @NonNull ImageView ivIntelligentRecommendation, @NonNull ImageView ivRead,
      @NonNull ConstraintLayout layoutLoading, @NonNull ConstraintLayout mConstraintLayout,
      @NonNull NestedScrollView mNestedScrollView, @NonNull StatusBarHeightView mStatusBarHeightView,
      @NonNull RecyclerView rvStudyUnit, @NonNull CustomTabLayout tabHead,
      @NonNull ConstraintLayout titleBarUnit, @NonNull TextView tvIntelligentNum,
      @NonNull TextView tvIntelligentRecommendation, @NonNull TextView tvReadNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGoLab = btnGoLab;
    this.btnRead = btnRead;
    this.constraintRead = constraintRead;
    this.ivClose = ivClose;
    this.ivIntelligentRecommendation = ivIntelligentRecommendation;
    this.ivRead = ivRead;
    this.layoutLoading = layoutLoading;
    this.mConstraintLayout = mConstraintLayout;
    this.mNestedScrollView = mNestedScrollView;
    this.mStatusBarHeightView = mStatusBarHeightView;
    this.rvStudyUnit = rvStudyUnit;
    this.tabHead = tabHead;
    this.titleBarUnit = titleBarUnit;
    this.tvIntelligentNum = tvIntelligentNum;
    this.tvIntelligentRecommendation = tvIntelligentRecommendation;
    this.tvReadNum = tvReadNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true, so the return value is the
    // layout's root and not parent. The parent still lets the inflater create matching layout
    // params.
    View root = inflater.inflate(R.layout.activity_study_unit, parent, false);
    // A true flag with a null parent leads to addView on null and a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyUnitBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // Each failed lookup breaks here with id still holding the id that was searched for. Success
    // returns from inside the block, so the throw after it is reached only through a break.
    missingId: {
      id = R.id.btn_goLab;
      // Returns null when no view below rootView has this id; a root that is not a ViewGroup has
      // no children to search.
      ConstraintLayout btnGoLab = ViewBindings.findChildViewById(rootView, id);
      if (btnGoLab == null) {
        break missingId;
      }

      id = R.id.btn_read;
      TextView btnRead = ViewBindings.findChildViewById(rootView, id);
      if (btnRead == null) {
        break missingId;
      }

      id = R.id.constraint_read;
      ConstraintLayout constraintRead = ViewBindings.findChildViewById(rootView, id);
      if (constraintRead == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_intelligent_recommendation;
      ImageView ivIntelligentRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (ivIntelligentRecommendation == null) {
        break missingId;
      }

      id = R.id.iv_read;
      ImageView ivRead = ViewBindings.findChildViewById(rootView, id);
      if (ivRead == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      ConstraintLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      // The root is bound by cast because findChildViewById searches only its children. A root of
      // another type throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout mConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      id = R.id.mStatusBarHeightView;
      StatusBarHeightView mStatusBarHeightView = ViewBindings.findChildViewById(rootView, id);
      if (mStatusBarHeightView == null) {
        break missingId;
      }

      id = R.id.rv_studyUnit;
      RecyclerView rvStudyUnit = ViewBindings.findChildViewById(rootView, id);
      if (rvStudyUnit == null) {
        break missingId;
      }

      id = R.id.tab_head;
      CustomTabLayout tabHead = ViewBindings.findChildViewById(rootView, id);
      if (tabHead == null) {
        break missingId;
      }

      id = R.id.titleBar_unit;
      ConstraintLayout titleBarUnit = ViewBindings.findChildViewById(rootView, id);
      if (titleBarUnit == null) {
        break missingId;
      }

      id = R.id.tv_intelligent_num;
      TextView tvIntelligentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIntelligentNum == null) {
        break missingId;
      }

      id = R.id.tv_intelligent_recommendation;
      TextView tvIntelligentRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (tvIntelligentRecommendation == null) {
        break missingId;
      }

      id = R.id.tv_readNum;
      TextView tvReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups succeed. Repeating the cast of rootView is harmless,
      // since it already passed above.
      return new ActivityStudyUnitBinding((ConstraintLayout) rootView, btnGoLab, btnRead,
          constraintRead, ivClose, ivIntelligentRecommendation, ivRead, layoutLoading,
          mConstraintLayout, mNestedScrollView, mStatusBarHeightView, rvStudyUnit, tabHead,
          titleBarUnit, tvIntelligentNum, tvIntelligentRecommendation, tvReadNum, tvTitle);
    }
    // getResourceName yields a string of the form package:type/entry. If tab_head were the first
    // absent id, id would hold R.id.tab_head and the message would end with id/tab_head.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view by name when binding, rather than leaving a null field to fail
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
