/*
 * Holds typed references to the views of the activity_pad_study_chapter layout, so callers reach
 * each view through a final field instead of looking it up by id again. Callers either inflate the
 * layout with one of the two inflate methods, which then hand the new root to bind, or pass an
 * already inflated root to bind directly. bind looks up every required id in a fixed order and
 * builds the binding only when all of them are found. The first id it cannot find ends the lookups
 * and raises an exception that names that id. The root is cast to ConstraintLayout, and the
 * layout_head child is wrapped in its own nested binding rather than kept as a bare view.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.common.view.StatusBarHeightView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.rentadex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPadStudyChapterBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; it is private and reached through getRoot, while every child
   * view is exposed as a public final field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnListMode;

  @NonNull
  public final CircleImageView civWebTool;

  @NonNull
  public final ConstraintLayout constraintAi;

  @NonNull
  public final ConstraintLayout constraintSearch;

  @NonNull
  public final ConstraintLayout constraintStudyChapter;

  /**
   * A ConstraintLayout Group is a helper that applies visibility and elevation to the views it
   * references, so changing its visibility also changes those views.
   */
  @NonNull
  public final Group groupChallengeContent;

  @NonNull
  public final ImageView ivAi;

  @NonNull
  public final ImageView ivChapterBack;

  @NonNull
  public final ImageView ivChapterMore;

  @NonNull
  public final ImageView ivChapterSearch;

  @NonNull
  public final ImageView ivChapterXq;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivRemind;

  @NonNull
  public final ImageView ivRemindBottom;

  @NonNull
  public final ImageView ivRemindTop;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivStudyBar;

  @NonNull
  public final ConstraintLayout layoutChapter;

  /**
   * Unlike the other fields this is a binding, not a view: bind wraps the view found under the
   * layout_head id with LayoutPadHeadCourseMsgBinding.bind, and that view's children are reached
   * through this object.
   */
  @NonNull
  public final LayoutPadHeadCourseMsgBinding layoutHead;

  @NonNull
  public final ConstraintLayout layoutMainMode;

  @NonNull
  public final LinearLayout linearStatus;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final CollapsingToolbarLayout mCollapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout mCoordinatorLayout;

  @NonNull
  public final StatusBarHeightView mStatusBarHeightView;

  @NonNull
  public final Toolbar mToolbar;

  @NonNull
  public final RecyclerView rvWeeklyReview;

  @NonNull
  public final ConstraintLayout studyBar;

  @NonNull
  public final TabLayout tabChapter;

  @NonNull
  public final ConstraintLayout titleBarChapterWhite;

  @NonNull
  public final TextView tvAi;

  @NonNull
  public final TextView tvChallengeMode;

  @NonNull
  public final TextView tvChapterClass;

  @NonNull
  public final TextView tvChapterStatus;

  @NonNull
  public final TextView tvChapterVersion;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchRemind;

  @NonNull
  public final TextView tvStudyBar;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipAi;

  @NonNull
  public final TextView tvWeeklyCount;

  @NonNull
  public final TextView tvWeeklyEmpty;

  @NonNull
  public final TextView tvWeeklyMode;

  @NonNull
  public final View viewMiddle;

  @NonNull
  public final View viewTip;

  @NonNull
  public final View viewTipAi;

  @NonNull
  public final ViewPager2 vp2Chapter;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor just stores the references, and they cannot change afterwards because every
   * field is final.
   */
  private ActivityPadStudyChapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnListMode, @NonNull CircleImageView civWebTool,
      @NonNull ConstraintLayout constraintAi, @NonNull ConstraintLayout constraintSearch,
      @NonNull ConstraintLayout constraintStudyChapter, @NonNull Group groupChallengeContent,
      @NonNull ImageView ivAi, @NonNull ImageView ivChapterBack, @NonNull ImageView ivChapterMore,
      @NonNull ImageView ivChapterSearch, @NonNull ImageView ivChapterXq,
      @NonNull ImageView ivGuide, @NonNull ImageView ivRemind, @NonNull ImageView ivRemindBottom,
      @NonNull ImageView ivRemindTop, @NonNull ImageView ivSearch, @NonNull ImageView ivStudyBar,
      @NonNull ConstraintLayout layoutChapter, @NonNull LayoutPadHeadCourseMsgBinding layoutHead,
      @NonNull ConstraintLayout layoutMainMode, @NonNull LinearLayout linearStatus,
      @NonNull AppBarLayout mAppBarLayout,
      @NonNull CollapsingToolbarLayout mCollapsingToolbarLayout,
      @NonNull CoordinatorLayout mCoordinatorLayout,
      @NonNull StatusBarHeightView mStatusBarHeightView, @NonNull Toolbar mToolbar,
      @NonNull RecyclerView rvWeeklyReview, @NonNull ConstraintLayout studyBar,
      @NonNull TabLayout tabChapter, @NonNull ConstraintLayout titleBarChapterWhite,
      @NonNull TextView tvAi, @NonNull TextView tvChallengeMode, @NonNull TextView tvChapterClass,
      @NonNull TextView tvChapterStatus, @NonNull TextView tvChapterVersion,
      @NonNull TextView tvRemind, @NonNull TextView tvSearch, @NonNull TextView tvSearchRemind,
      @NonNull TextView tvStudyBar, @NonNull TextView tvTip, @NonNull TextView tvTipAi,
      @NonNull TextView tvWeeklyCount, @NonNull TextView tvWeeklyEmpty,
      @NonNull TextView tvWeeklyMode, @NonNull View viewMiddle, @NonNull View viewTip,
      @NonNull View viewTipAi, @NonNull ViewPager2 vp2Chapter) {
    this.rootView = rootView;
    this.btnListMode = btnListMode;
    this.civWebTool = civWebTool;
    this.constraintAi = constraintAi;
    this.constraintSearch = constraintSearch;
    this.constraintStudyChapter = constraintStudyChapter;
    this.groupChallengeContent = groupChallengeContent;
    this.ivAi = ivAi;
    this.ivChapterBack = ivChapterBack;
    this.ivChapterMore = ivChapterMore;
    this.ivChapterSearch = ivChapterSearch;
    this.ivChapterXq = ivChapterXq;
    this.ivGuide = ivGuide;
    this.ivRemind = ivRemind;
    this.ivRemindBottom = ivRemindBottom;
    this.ivRemindTop = ivRemindTop;
    this.ivSearch = ivSearch;
    this.ivStudyBar = ivStudyBar;
    this.layoutChapter = layoutChapter;
    this.layoutHead = layoutHead;
    this.layoutMainMode = layoutMainMode;
    this.linearStatus = linearStatus;
    this.mAppBarLayout = mAppBarLayout;
    this.mCollapsingToolbarLayout = mCollapsingToolbarLayout;
    this.mCoordinatorLayout = mCoordinatorLayout;
    this.mStatusBarHeightView = mStatusBarHeightView;
    this.mToolbar = mToolbar;
    this.rvWeeklyReview = rvWeeklyReview;
    this.studyBar = studyBar;
    this.tabChapter = tabChapter;
    this.titleBarChapterWhite = titleBarChapterWhite;
    this.tvAi = tvAi;
    this.tvChallengeMode = tvChallengeMode;
    this.tvChapterClass = tvChapterClass;
    this.tvChapterStatus = tvChapterStatus;
    this.tvChapterVersion = tvChapterVersion;
    this.tvRemind = tvRemind;
    this.tvSearch = tvSearch;
    this.tvSearchRemind = tvSearchRemind;
    this.tvStudyBar = tvStudyBar;
    this.tvTip = tvTip;
    this.tvTipAi = tvTipAi;
    this.tvWeeklyCount = tvWeeklyCount;
    this.tvWeeklyEmpty = tvWeeklyEmpty;
    this.tvWeeklyMode = tvWeeklyMode;
    this.viewMiddle = viewMiddle;
    this.viewTip = viewTip;
    this.viewTipAi = viewTipAi;
    this.vp2Chapter = vp2Chapter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received, not a copy and not a parent it may
    // have been added to.
    return rootView;
  }

  @NonNull
  public static ActivityPadStudyChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to build layout params from, and the
    // root's own layout_* attributes are not turned into params; nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPadStudyChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that inflate returns the layout's own root
    // rather than the parent; a non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_pad_study_chapter, parent, false);
    // Attaching needs a parent: calling with attachToParent true and a null parent fails with a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added to the parent before bind runs, so if bind throws because a view is
    // missing, the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPadStudyChapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Each step stores the id before its lookup so that, after a break, id still holds the id that
    // failed. The order of the steps therefore decides which view is reported when several are
    // missing: if both btn_listMode and vp2_chapter are absent, the message names btn_listMode.
    // ViewBindings.findChildViewById searches the children of rootView, so if rootView is not a
    // ViewGroup, every lookup returns null and the first id is the one reported.
    missingId: {
      id = R.id.btn_listMode;
      // The generic result is cast to the declared local type when it is assigned, so a view that
      // exists under this id but has a different class fails with a ClassCastException here, not
      // with the missing-view exception.
      AppCompatImageButton btnListMode = ViewBindings.findChildViewById(rootView, id);
      if (btnListMode == null) {
        break missingId;
      }

      id = R.id.civ_webTool;
      CircleImageView civWebTool = ViewBindings.findChildViewById(rootView, id);
      if (civWebTool == null) {
        break missingId;
      }

      id = R.id.constraint_ai;
      ConstraintLayout constraintAi = ViewBindings.findChildViewById(rootView, id);
      if (constraintAi == null) {
        break missingId;
      }

      id = R.id.constraint_search;
      ConstraintLayout constraintSearch = ViewBindings.findChildViewById(rootView, id);
      if (constraintSearch == null) {
        break missingId;
      }

      id = R.id.constraint_studyChapter;
      ConstraintLayout constraintStudyChapter = ViewBindings.findChildViewById(rootView, id);
      if (constraintStudyChapter == null) {
        break missingId;
      }

      id = R.id.group_challengeContent;
      Group groupChallengeContent = ViewBindings.findChildViewById(rootView, id);
      if (groupChallengeContent == null) {
        break missingId;
      }

      id = R.id.iv_ai;
      ImageView ivAi = ViewBindings.findChildViewById(rootView, id);
      if (ivAi == null) {
        break missingId;
      }

      id = R.id.iv_chapterBack;
      ImageView ivChapterBack = ViewBindings.findChildViewById(rootView, id);
      if (ivChapterBack == null) {
        break missingId;
      }

      id = R.id.iv_chapterMore;
      ImageView ivChapterMore = ViewBindings.findChildViewById(rootView, id);
      if (ivChapterMore == null) {
        break missingId;
      }

      id = R.id.iv_chapterSearch;
      ImageView ivChapterSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivChapterSearch == null) {
        break missingId;
      }

      id = R.id.iv_chapterXq;
      ImageView ivChapterXq = ViewBindings.findChildViewById(rootView, id);
      if (ivChapterXq == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.iv_remind;
      ImageView ivRemind = ViewBindings.findChildViewById(rootView, id);
      if (ivRemind == null) {
        break missingId;
      }

      id = R.id.iv_remindBottom;
      ImageView ivRemindBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivRemindBottom == null) {
        break missingId;
      }

      id = R.id.iv_remindTop;
      ImageView ivRemindTop = ViewBindings.findChildViewById(rootView, id);
      if (ivRemindTop == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_studyBar;
      ImageView ivStudyBar = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyBar == null) {
        break missingId;
      }

      id = R.id.layout_chapter;
      ConstraintLayout layoutChapter = ViewBindings.findChildViewById(rootView, id);
      if (layoutChapter == null) {
        break missingId;
      }

      id = R.id.layout_head;
      // Looked up as a plain View because it becomes a nested binding below; the null check only
      // proves that some view carries the layout_head id.
      View layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }
      // The nested bind runs here, before the lookups that follow, so anything it checks happens
      // before layout_mainMode or any later id is looked up.
      LayoutPadHeadCourseMsgBinding binding_layoutHead = LayoutPadHeadCourseMsgBinding.bind(layoutHead);

      id = R.id.layout_mainMode;
      ConstraintLayout layoutMainMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainMode == null) {
        break missingId;
      }

      id = R.id.linear_status;
      LinearLayout linearStatus = ViewBindings.findChildViewById(rootView, id);
      if (linearStatus == null) {
        break missingId;
      }

      id = R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = R.id.mCollapsingToolbarLayout;
      CollapsingToolbarLayout mCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.mCoordinatorLayout;
      CoordinatorLayout mCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCoordinatorLayout == null) {
        break missingId;
      }

      // The id comes from the com.home module's R class rather than this module's; the lookup
      // matches only the integer value, so the view in this layout must carry that same resource
      // id.
      id = com.home.R.id.mStatusBarHeightView;
      StatusBarHeightView mStatusBarHeightView = ViewBindings.findChildViewById(rootView, id);
      if (mStatusBarHeightView == null) {
        break missingId;
      }

      // Like the status bar view above, this id comes from another module's R class, here
      // com.task, and must match the id used in this layout.
      id = com.task.R.id.mToolbar;
      Toolbar mToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mToolbar == null) {
        break missingId;
      }

      id = R.id.rv_weeklyReview;
      RecyclerView rvWeeklyReview = ViewBindings.findChildViewById(rootView, id);
      if (rvWeeklyReview == null) {
        break missingId;
      }

      id = R.id.studyBar;
      ConstraintLayout studyBar = ViewBindings.findChildViewById(rootView, id);
      if (studyBar == null) {
        break missingId;
      }

      id = R.id.tab_chapter;
      TabLayout tabChapter = ViewBindings.findChildViewById(rootView, id);
      if (tabChapter == null) {
        break missingId;
      }

      id = R.id.titleBar_chapterWhite;
      ConstraintLayout titleBarChapterWhite = ViewBindings.findChildViewById(rootView, id);
      if (titleBarChapterWhite == null) {
        break missingId;
      }

      id = R.id.tv_ai;
      TextView tvAi = ViewBindings.findChildViewById(rootView, id);
      if (tvAi == null) {
        break missingId;
      }

      id = R.id.tv_challengeMode;
      TextView tvChallengeMode = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeMode == null) {
        break missingId;
      }

      id = R.id.tv_chapterClass;
      TextView tvChapterClass = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterClass == null) {
        break missingId;
      }

      id = R.id.tv_chapterStatus;
      TextView tvChapterStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterStatus == null) {
        break missingId;
      }

      id = R.id.tv_chapterVersion;
      TextView tvChapterVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterVersion == null) {
        break missingId;
      }

      // Taken from the com.pay module's R class, so this TextView must be declared in the layout
      // with that module's tv_remind id.
      id = com.pay.R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_searchRemind;
      TextView tvSearchRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchRemind == null) {
        break missingId;
      }

      id = R.id.tv_studyBar;
      TextView tvStudyBar = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyBar == null) {
        break missingId;
      }

      // Taken from the com.home module's R class, so this TextView must be declared in the layout
      // with that module's tv_tip id.
      id = com.home.R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tipAi;
      TextView tvTipAi = ViewBindings.findChildViewById(rootView, id);
      if (tvTipAi == null) {
        break missingId;
      }

      id = R.id.tv_weeklyCount;
      TextView tvWeeklyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyCount == null) {
        break missingId;
      }

      id = R.id.tv_weeklyEmpty;
      TextView tvWeeklyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyEmpty == null) {
        break missingId;
      }

      id = R.id.tv_weeklyMode;
      TextView tvWeeklyMode = ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyMode == null) {
        break missingId;
      }

      id = R.id.view_middle;
      // Declared as a plain View, so this lookup succeeds for a view of any class that has the
      // view_middle id.
      View viewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddle == null) {
        break missingId;
      }

      id = R.id.view_tip;
      View viewTip = ViewBindings.findChildViewById(rootView, id);
      if (viewTip == null) {
        break missingId;
      }

      id = R.id.view_tipAi;
      View viewTipAi = ViewBindings.findChildViewById(rootView, id);
      if (viewTipAi == null) {
        break missingId;
      }

      id = R.id.vp2_chapter;
      ViewPager2 vp2Chapter = ViewBindings.findChildViewById(rootView, id);
      if (vp2Chapter == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a root that is some other
      // ViewGroup fails with a ClassCastException at this point. The arguments are matched to the
      // constructor by position, and many share a type, so swapping two TextViews here would still
      // compile but would put each view in the wrong field.
      return new ActivityPadStudyChapterBinding((ConstraintLayout) rootView, btnListMode,
          civWebTool, constraintAi, constraintSearch, constraintStudyChapter, groupChallengeContent,
          ivAi, ivChapterBack, ivChapterMore, ivChapterSearch, ivChapterXq, ivGuide, ivRemind,
          ivRemindBottom, ivRemindTop, ivSearch, ivStudyBar, layoutChapter, binding_layoutHead,
          layoutMainMode, linearStatus, mAppBarLayout, mCollapsingToolbarLayout, mCoordinatorLayout,
          mStatusBarHeightView, mToolbar, rvWeeklyReview, studyBar, tabChapter, titleBarChapterWhite,
          tvAi, tvChallengeMode, tvChapterClass, tvChapterStatus, tvChapterVersion, tvRemind,
          tvSearch, tvSearchRemind, tvStudyBar, tvTip, tvTipAi, tvWeeklyCount, tvWeeklyEmpty,
          tvWeeklyMode, viewMiddle, viewTip, viewTipAi, vp2Chapter);
    }
    // Reached only through a break, so id is the first required id that was not found;
    // getResourceName turns it into the package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means bind never returns null, and the
    // first missing id is the only one reported even if later ones are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
