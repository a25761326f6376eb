/*
 * Wraps the view tree inflated from layout_pad_head_course_msg and exposes twenty-three of its
 * children as final fields. These are constraint layouts, an image view, a progress bar, a nested
 * binding for an included layout, plain views and text views, among them an ExpandableTextView.
 * inflate turns the layout into views and passes the root to bind, which checks every required
 * child in a fixed order before calling the private constructor. One absent child makes bind throw
 * instead of returning a partly filled binding, so every view field of an instance was found in
 * the tree.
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

public final class LayoutPadHeadCourseMsgBinding implements ViewBinding {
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
   * Holds the binding built from the included layout found under titleBar_studyChapter, so its
   * views are reached through this object rather than through a raw View.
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

  /**
   * Declared as a plain View, so any view class in the layout satisfies this field and
   * viewMiddle2.
   */
  @NonNull
  public final View viewMiddle1;

  @NonNull
  public final View viewMiddle2;

  /**
   * Private, so instances come only from bind once every lookup has succeeded. It stores the
   * arguments and does no checks of its own.
   */
  private LayoutPadHeadCourseMsgBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutPadHeadCourseMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPadHeadCourseMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the inflated root, and the parent, when given,
    // only supplies layout params. Attaching happens just below and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pad_head_course_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPadHeadCourseMsgBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.constraint_chapterHead;
      // findChildViewById is generic and searches only the descendants of rootView, so the cast to
      // ConstraintLayout happens at this assignment. A view of another class under this id throws
      // ClassCastException here rather than yielding null.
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
      // Found as a plain View because it is the root of an included layout, and its typed binding
      // is made from it next.
      View titleBarStudyChapter = ViewBindings.findChildViewById(rootView, id);
      if (titleBarStudyChapter == null) {
        break missingId;
      }
      HeadChapterStatusBarBinding binding_titleBarStudyChapter = HeadChapterStatusBarBinding.bind(titleBarStudyChapter);

      id = R.id.tv_aiBtn;
      TextView tvAiBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvAiBtn == null) {
        break missingId;
      }

      id = R.id.tv_chapter;
      // As with the other AppCompatTextView fields, the layout's view must be an AppCompatTextView
      // or a subclass for this assignment to succeed.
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
      // The field's class comes from an external library, so this lookup succeeds only if the
      // layout declares that same view class or a subclass of it.
      ExpandableTextView tvCourseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDesc == null) {
        break missingId;
      }

      // This id comes from com.home.R, while every other id here uses com.rentadex.R. The lookup
      // matches only if the layout's view carries the same id value that com.home.R gives.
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

      // Any view class passes this lookup because the result only has to be a View, so only a
      // missing view makes bind throw.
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

      // Reached only after all twenty-three lookups returned non-null. The cast requires the
      // layout's root to be a ConstraintLayout, distinct from the three ConstraintLayout children
      // found above.
      return new LayoutPadHeadCourseMsgBinding((ConstraintLayout) rootView, constraintChapterHead,
          constraintCourseMsg, constraintPg, ivCourse, pgCourseMsg, binding_titleBarStudyChapter,
          tvAiBtn, tvChapter, tvChapterSize, tvContentSee, tvCourseDesc, tvCourseName,
          tvCourseRemind, tvDown, tvLearningAnalysis, tvOpenDesc, tvParentsSee, tvSection,
          tvSectionSize, tvUnit, tvUnitSize, viewMiddle1, viewMiddle2);
    }
    // Example: if tv_down is absent, id holds R.id.tv_down when control lands here, the lookups
    // from tv_learningAnalysis onward never run, and the message carries the resource name of
    // tv_down in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
