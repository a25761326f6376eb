/*
 * Wraps the inflated activity_study_chapter layout so callers reach its views through typed final
 * fields instead of repeated id lookups. Callers either use an inflate overload, which inflates
 * the layout and hands the resulting root to bind, or call bind directly on a view tree inflated
 * elsewhere. bind resolves each required child by id in a fixed order. Only when all are present
 * does it pass them to the private constructor; otherwise it throws, naming the first absent id.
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

/**
 * Instances can only come from bind, because the constructor is private. Each public field
 * therefore refers to a view that was found under the same root when bind ran, which is why every
 * field can carry the non-null annotation.
 */
public final class ActivityStudyChapterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot to satisfy the ViewBinding interface. bind supplies
   * it by casting the view it was given, not by looking anything up.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnListMode;

  @NonNull
  public final ConstraintLayout constraintAi;

  @NonNull
  public final ConstraintLayout constraintStudyChapter;

  /**
   * A ConstraintLayout Group draws nothing itself. Changing its visibility is applied to the views
   * it references, so one call on this field can affect several children at once.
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
  public final ImageView ivStudyBar;

  @NonNull
  public final ConstraintLayout layoutChapter;

  /**
   * Holds a nested binding built from the view under the layout_head id, not a view. That included
   * layout's children are reached through this object's own fields.
   */
  @NonNull
  public final LayoutHeadCourseMsgBinding layoutHead;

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

  /**
   * Its class comes from com.common.view, and bind resolves its id through com.home.R rather than
   * this module's R class.
   */
  @NonNull
  public final StatusBarHeightView mStatusBarHeightView;

  /**
   * bind resolves this field's id through com.task.R, not this module's R class.
   */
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

  /**
   * bind resolves this field's id through com.pay.R, not this module's R class.
   */
  @NonNull
  public final TextView tvRemind;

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

  /**
   * Typed as plain View, so callers get only View methods. bind checks nothing about these views
   * beyond their presence.
   */
  @NonNull
  public final View viewMiddle;

  @NonNull
  public final View viewTip;

  @NonNull
  public final View viewTipAi;

  @NonNull
  public final ViewPager2 vp2Chapter;

  /**
   * Only stores references and performs no lookups or checks, so every non-null guarantee rests on
   * bind having resolved each argument first. The parameter order must match the call at the end
   * of bind exactly: many parameters share a type, so a swap would still compile but would wire a
   * field to the wrong view.
   */
  private ActivityStudyChapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnListMode, @NonNull ConstraintLayout constraintAi,
      @NonNull ConstraintLayout constraintStudyChapter, @NonNull Group groupChallengeContent,
      @NonNull ImageView ivAi, @NonNull ImageView ivChapterBack, @NonNull ImageView ivChapterMore,
      @NonNull ImageView ivChapterSearch, @NonNull ImageView ivChapterXq,
      @NonNull ImageView ivGuide, @NonNull ImageView ivRemind, @NonNull ImageView ivRemindBottom,
      @NonNull ImageView ivRemindTop, @NonNull ImageView ivStudyBar,
      @NonNull ConstraintLayout layoutChapter, @NonNull LayoutHeadCourseMsgBinding layoutHead,
      @NonNull ConstraintLayout layoutMainMode, @NonNull LinearLayout linearStatus,
      @NonNull AppBarLayout mAppBarLayout,
      @NonNull CollapsingToolbarLayout mCollapsingToolbarLayout,
      @NonNull CoordinatorLayout mCoordinatorLayout,
      @NonNull StatusBarHeightView mStatusBarHeightView, @NonNull Toolbar mToolbar,
      @NonNull RecyclerView rvWeeklyReview, @NonNull ConstraintLayout studyBar,
      @NonNull TabLayout tabChapter, @NonNull ConstraintLayout titleBarChapterWhite,
      @NonNull TextView tvAi, @NonNull TextView tvChallengeMode, @NonNull TextView tvChapterClass,
      @NonNull TextView tvChapterStatus, @NonNull TextView tvChapterVersion,
      @NonNull TextView tvRemind, @NonNull TextView tvStudyBar, @NonNull TextView tvTip,
      @NonNull TextView tvTipAi, @NonNull TextView tvWeeklyCount, @NonNull TextView tvWeeklyEmpty,
      @NonNull TextView tvWeeklyMode, @NonNull View viewMiddle, @NonNull View viewTip,
      @NonNull View viewTipAi, @NonNull ViewPager2 vp2Chapter) {
    this.rootView = rootView;
    this.btnListMode = btnListMode;
    this.constraintAi = constraintAi;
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
    // Returns the exact view that bind received, cast to ConstraintLayout, rather than a copy or a
    // freshly looked-up view.
    return rootView;
  }

  @NonNull
  public static ActivityStudyChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching. With no parent, the inflater has no parent from which
    // to generate layout params for the root, and the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, even when attaching is requested, because
    // otherwise the inflater would return the parent instead of the layout's own root, and bind
    // needs that root. The parent is still passed so the root receives layout params suited to it.
    View root = inflater.inflate(R.layout.activity_study_chapter, parent, false);
    // When attachToParent is true, the parent must be non-null or addView throws a
    // NullPointerException here. With false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView. If bind throws, the view has already been added to
    // the parent when attaching was requested.
    return bind(root);
  }

  /**
   * Accepts a view from any source, not only from inflate. The view must be a ConstraintLayout or
   * the final cast throws ClassCastException, and that cast is reached only after every lookup has
   * succeeded.
   */
  @NonNull
  public static ActivityStudyChapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with a single
    // break, leaving id holding the id that failed. Falling through every check reaches the return
    // inside the block, so code after the block runs only on failure.
    missingId: {
      id = R.id.btn_listMode;
      // findChildViewById searches beneath rootView, so the lookups depend only on the tree handed
      // in, not on any activity or window.
      AppCompatImageButton btnListMode = ViewBindings.findChildViewById(rootView, id);
      if (btnListMode == null) {
        break missingId;
      }

      id = R.id.constraint_ai;
      ConstraintLayout constraintAi = ViewBindings.findChildViewById(rootView, id);
      if (constraintAi == null) {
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

      // Worked case: if iv_chapterMore is absent but the six ids before it exist, six lookups
      // succeed and this seventh one breaks out with id equal to R.id.iv_chapterMore. Later ids
      // are never checked, so fixing one missing view can reveal the next.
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
      // Looked up as a plain View because the id marks an included layout. It is null-checked like
      // the others before being wrapped.
      View layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }
      // The nested bind call runs at this point in the sequence, after the ids above and before
      // the lookups for the ids that follow.
      LayoutHeadCourseMsgBinding binding_layoutHead = LayoutHeadCourseMsgBinding.bind(layoutHead);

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

      // This id and a few below are defined outside this module's R class. The layout must still
      // contain a view carrying each of them under this root, or bind fails here like any other
      // lookup.
      id = com.home.R.id.mStatusBarHeightView;
      StatusBarHeightView mStatusBarHeightView = ViewBindings.findChildViewById(rootView, id);
      if (mStatusBarHeightView == null) {
        break missingId;
      }

      // Resolved through com.task.R. The field type is the AppCompat Toolbar, so the view found
      // must be that class or a subclass.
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

      // Resolved through com.pay.R. Renaming or removing that id in its own module changes what
      // this lookup finds.
      id = com.pay.R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_studyBar;
      TextView tvStudyBar = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyBar == null) {
        break missingId;
      }

      // Resolved through com.home.R, the same module that supplies the status bar view's id above.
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

      // Reached only when every lookup returned a view, so no constructor argument can be null
      // here. The rootView cast happens only here, after all lookups.
      return new ActivityStudyChapterBinding((ConstraintLayout) rootView, btnListMode,
          constraintAi, constraintStudyChapter, groupChallengeContent, ivAi, ivChapterBack,
          ivChapterMore, ivChapterSearch, ivChapterXq, ivGuide, ivRemind, ivRemindBottom,
          ivRemindTop, ivStudyBar, layoutChapter, binding_layoutHead, layoutMainMode, linearStatus,
          mAppBarLayout, mCollapsingToolbarLayout, mCoordinatorLayout, mStatusBarHeightView,
          mToolbar, rvWeeklyReview, studyBar, tabChapter, titleBarChapterWhite, tvAi,
          tvChallengeMode, tvChapterClass, tvChapterStatus, tvChapterVersion, tvRemind, tvStudyBar,
          tvTip, tvTipAi, tvWeeklyCount, tvWeeklyEmpty, tvWeeklyMode, viewMiddle, viewTip, viewTipAi,
          vp2Chapter);
    }
    // getResourceName gives the "package:type/entry" form, for example "com.rentadex:id/tv_ai", so
    // the message shows which module owns the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required id therefore fails at bind time rather than at first use of a
    // field. No partially filled binding is ever returned to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
