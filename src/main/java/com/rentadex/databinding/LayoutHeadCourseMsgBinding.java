/*
 * Binds the course header layout: a ConstraintLayout root holding three nested ConstraintLayouts,
 * a rounded course image, a circular progress bar, an included chapter title bar, two plain views
 * and a set of text views for course, chapter, section and unit details. bind resolves 23 children
 * in a fixed order, each one required, and the first one missing stops it with a
 * NullPointerException that names that id. The included title bar is the one child that is not
 * stored as a raw view: its view is wrapped in its own binding. inflate creates the tree from
 * layout_head_course_msg and delegates to bind, so both entry points run the same checks.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.CircularProgressBar;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.rentadex.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutHeadCourseMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintChapterHead;

  @NonNull
  public final ConstraintLayout constraintCourseMsg;

  @NonNull
  public final ConstraintLayout constraintPg;

  @NonNull
  public final RoundedImageView ivCourse;

  @NonNull
  public final CircularProgressBar pgCourseMsg;

  /**
   * Holds the binding that HeadChapterStatusBarBinding.bind built from the view found under
   * titleBar_studyChapter, not that view itself.
   */
  @NonNull
  public final HeadChapterStatusBarBinding titleBarStudyChapter;

  @NonNull
  public final TextView tvAiBtn;

  @NonNull
  public final AppCompatTextView tvChapter;

  @NonNull
  public final AppCompatTextView tvChapterSize;

  @NonNull
  public final TextView tvContentSee;

  @NonNull
  public final ExpandableTextView tvCourseDesc;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseRemind;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvLearningAnalysis;

  @NonNull
  public final TextView tvOpenDesc;

  @NonNull
  public final TextView tvParentsSee;

  @NonNull
  public final AppCompatTextView tvSection;

  @NonNull
  public final AppCompatTextView tvSectionSize;

  @NonNull
  public final AppCompatTextView tvUnit;

  @NonNull
  public final AppCompatTextView tvUnitSize;

  @NonNull
  public final View viewMiddle1;

  @NonNull
  public final View viewMiddle2;

  /**
   * Private, so each instance comes from bind after all 23 lookups have succeeded; every field is
   * final and set only here.
   */
  private LayoutHeadCourseMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintChapterHead,
      @NonNull ConstraintLayout constraintCourseMsg, @NonNull ConstraintLayout constraintPg,
      @NonNull RoundedImageView ivCourse, @NonNull CircularProgressBar pgCourseMsg,
      @NonNull HeadChapterStatusBarBinding titleBarStudyChapter, @NonNull TextView tvAiBtn,
      @NonNull AppCompatTextView tvChapter, @NonNull AppCompatTextView tvChapterSize,
      @NonNull TextView tvContentSee, @NonNull ExpandableTextView tvCourseDesc,
      @NonNull TextView tvCourseName, @NonNull TextView tvCourseRemind, @NonNull TextView tvDown,
      @NonNull TextView tvLearningAnalysis, @NonNull TextView tvOpenDesc,
      @NonNull TextView tvParentsSee, @NonNull AppCompatTextView tvSection,
      @NonNull AppCompatTextView tvSectionSize, @NonNull AppCompatTextView tvUnit,
      @NonNull AppCompatTextView tvUnitSize, @NonNull View viewMiddle1, @NonNull View viewMiddle2) {
    this.rootView = rootView;
    this.constraintChapterHead = constraintChapterHead;
    this.constraintCourseMsg = constraintCourseMsg;
    this.constraintPg = constraintPg;
    this.ivCourse = ivCourse;
    this.pgCourseMsg = pgCourseMsg;
    this.titleBarStudyChapter = titleBarStudyChapter;
    this.tvAiBtn = tvAiBtn;
    this.tvChapter = tvChapter;
    this.tvChapterSize = tvChapterSize;
    this.tvContentSee = tvContentSee;
    this.tvCourseDesc = tvCourseDesc;
    this.tvCourseName = tvCourseName;
    this.tvCourseRemind = tvCourseRemind;
    this.tvDown = tvDown;
    this.tvLearningAnalysis = tvLearningAnalysis;
    this.tvOpenDesc = tvOpenDesc;
    this.tvParentsSee = tvParentsSee;
    this.tvSection = tvSection;
    this.tvSectionSize = tvSectionSize;
    this.tvUnit = tvUnit;
    this.tvUnitSize = tvUnitSize;
    this.viewMiddle1 = viewMiddle1;
    this.viewMiddle2 = viewMiddle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadCourseMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadCourseMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_head_course_msg, parent, false);
    // Only a true attachToParent touches parent, so a null parent is accepted when attachToParent
    // is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadCourseMsgBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each stores its id first; if tv_down and tv_unit are both
    // absent, the break leaves id at R.id.tv_down and tv_unit is never searched.
    missingId: {
      id = R.id.constraint_chapterHead;
      ConstraintLayout constraintChapterHead = ViewBindings.findChildViewById(rootView, id);
      if (constraintChapterHead == null) {
        break missingId;
      }

      id = R.id.constraint_courseMsg;
      ConstraintLayout constraintCourseMsg = ViewBindings.findChildViewById(rootView, id);
      if (constraintCourseMsg == null) {
        break missingId;
      }

      id = R.id.constraint_pg;
      ConstraintLayout constraintPg = ViewBindings.findChildViewById(rootView, id);
      if (constraintPg == null) {
        break missingId;
      }

      id = R.id.iv_course;
      RoundedImageView ivCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivCourse == null) {
        break missingId;
      }

      id = R.id.pg_courseMsg;
      CircularProgressBar pgCourseMsg = ViewBindings.findChildViewById(rootView, id);
      if (pgCourseMsg == null) {
        break missingId;
      }

      id = R.id.titleBar_studyChapter;
      // The included layout is looked up as a plain View because the nested binding wraps it; a
      // null here is reported like any other missing child.
      View titleBarStudyChapter = ViewBindings.findChildViewById(rootView, id);
      if (titleBarStudyChapter == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups and sits outside any try, so an
      // exception from it passes up unchanged and the lookups from tv_aiBtn to view_middle2 never
      // run.
      HeadChapterStatusBarBinding binding_titleBarStudyChapter = HeadChapterStatusBarBinding.bind(titleBarStudyChapter);

      id = R.id.tv_aiBtn;
      TextView tvAiBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvAiBtn == null) {
        break missingId;
      }

      id = R.id.tv_chapter;
      AppCompatTextView tvChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvChapter == null) {
        break missingId;
      }

      id = R.id.tv_chapterSize;
      AppCompatTextView tvChapterSize = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterSize == null) {
        break missingId;
      }

      id = R.id.tv_contentSee;
      TextView tvContentSee = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSee == null) {
        break missingId;
      }

      id = R.id.tv_courseDesc;
      ExpandableTextView tvCourseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDesc == null) {
        break missingId;
      }

      // This id comes from com.home.R while the other ids here come from com.rentadex.R; the
      // search compares only the int value, so a view matches only if it carries that exact value.
      id = com.home.R.id.tv_courseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_courseRemind;
      TextView tvCourseRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseRemind == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_learningAnalysis;
      TextView tvLearningAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvLearningAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_openDesc;
      TextView tvOpenDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenDesc == null) {
        break missingId;
      }

      id = R.id.tv_parentsSee;
      TextView tvParentsSee = ViewBindings.findChildViewById(rootView, id);
      if (tvParentsSee == null) {
        break missingId;
      }

      id = R.id.tv_section;
      AppCompatTextView tvSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSection == null) {
        break missingId;
      }

      id = R.id.tv_sectionSize;
      AppCompatTextView tvSectionSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionSize == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_unitSize;
      AppCompatTextView tvUnitSize = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitSize == null) {
        break missingId;
      }

      id = R.id.view_middle1;
      View viewMiddle1 = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddle1 == null) {
        break missingId;
      }

      id = R.id.view_middle2;
      View viewMiddle2 = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddle2 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; tvChapter and tvChapterSize are
      // both AppCompatTextView, for example, so swapping them would still compile and put each
      // view in the other's field.
      return new LayoutHeadCourseMsgBinding((ConstraintLayout) rootView, constraintChapterHead,
          constraintCourseMsg, constraintPg, ivCourse, pgCourseMsg, binding_titleBarStudyChapter,
          tvAiBtn, tvChapter, tvChapterSize, tvContentSee, tvCourseDesc, tvCourseName,
          tvCourseRemind, tvDown, tvLearningAnalysis, tvOpenDesc, tvParentsSee, tvSection,
          tvSectionSize, tvUnit, tvUnitSize, viewMiddle1, viewMiddle2);
    }
    // id still holds the last value assigned before the break, which is the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
