/*
 * Holds typed references to the views of the pad chapter layout so callers reach each widget
 * without repeated id lookups. The inflate overloads inflate the layout and pass it to bind, which
 * can also be called on an existing tree. bind checks eleven child ids in a fixed order and treats
 * the root itself as a twelfth view, building an instance only when every lookup succeeds;
 * otherwise it throws naming the first missing id. Fields are final and assigned once in the
 * private constructor.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.TemplateTitle;
import com.rentadex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPadChapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGoWords;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ConstraintLayout constraintGrade;

  @NonNull
  public final ImageView ivChapterMore;

  /**
   * Refers to the same object as rootView, because bind fills it from the root rather than from an
   * id lookup.
   */
  @NonNull
  public final ConstraintLayout mConstraintLayout;

  @NonNull
  public final SmartRefreshLayout refreshPadChapter;

  @NonNull
  public final RecyclerView rvPadChapter;

  @NonNull
  public final RecyclerView rvStudyBar;

  @NonNull
  public final TemplateTitle titleBarPadChapter;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvSwitchGrade;

  @NonNull
  public final View viewBottom;

  /**
   * Only bind calls this, after every lookup returned a view, so no argument is null here.
   */
  private ActivityPadChapterBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGoWords,
      @NonNull ConstraintLayout constraintBottom, @NonNull ConstraintLayout constraintGrade,
      @NonNull ImageView ivChapterMore, @NonNull ConstraintLayout mConstraintLayout,
      @NonNull SmartRefreshLayout refreshPadChapter, @NonNull RecyclerView rvPadChapter,
      @NonNull RecyclerView rvStudyBar, @NonNull TemplateTitle titleBarPadChapter,
      @NonNull TextView tvGrade, @NonNull TextView tvSwitchGrade, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.btnGoWords = btnGoWords;
    this.constraintBottom = constraintBottom;
    this.constraintGrade = constraintGrade;
    this.ivChapterMore = ivChapterMore;
    this.mConstraintLayout = mConstraintLayout;
    this.refreshPadChapter = refreshPadChapter;
    this.rvPadChapter = rvPadChapter;
    this.rvStudyBar = rvStudyBar;
    this.titleBarPadChapter = titleBarPadChapter;
    this.tvGrade = tvGrade;
    this.tvSwitchGrade = tvSwitchGrade;
    this.viewBottom = viewBottom;
  }

  /**
   * Returns the root given to bind, as the ViewBinding contract requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPadChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPadChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes layout params; the addView below
    // attaches, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pad_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPadChapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    // id is set before each search, so a break leaves it naming the failed view; if rv_studyBar is
    // missing, the first four lookups and the refresh and chapter list lookups succeed and the
    // message names rv_studyBar.
    missingId: {
      id = R.id.btn_goWords;
      Button btnGoWords = ViewBindings.findChildViewById(rootView, id);
      if (btnGoWords == null) {
        break missingId;
      }

      id = com.pay.R.id.constraint_bottom;
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.constraint_grade;
      ConstraintLayout constraintGrade = ViewBindings.findChildViewById(rootView, id);
      if (constraintGrade == null) {
        break missingId;
      }

      id = R.id.iv_chapterMore;
      ImageView ivChapterMore = ViewBindings.findChildViewById(rootView, id);
      if (ivChapterMore == null) {
        break missingId;
      }

      // Taken from the root, not looked up, so it can never trigger a missing-id break; if the
      // root is not a ConstraintLayout this cast throws ClassCastException after only four lookups
      // have run.
      ConstraintLayout mConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.refresh_padChapter;
      SmartRefreshLayout refreshPadChapter = ViewBindings.findChildViewById(rootView, id);
      if (refreshPadChapter == null) {
        break missingId;
      }

      id = R.id.rv_padChapter;
      RecyclerView rvPadChapter = ViewBindings.findChildViewById(rootView, id);
      if (rvPadChapter == null) {
        break missingId;
      }

      id = R.id.rv_studyBar;
      RecyclerView rvStudyBar = ViewBindings.findChildViewById(rootView, id);
      if (rvStudyBar == null) {
        break missingId;
      }

      id = R.id.titleBar_padChapter;
      TemplateTitle titleBarPadChapter = ViewBindings.findChildViewById(rootView, id);
      if (titleBarPadChapter == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_switchGrade;
      TextView tvSwitchGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchGrade == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root is cast a second time here and passed both as rootView and as mConstraintLayout,
      // so the two fields hold one object.
      return new ActivityPadChapterBinding((ConstraintLayout) rootView, btnGoWords,
          constraintBottom, constraintGrade, ivChapterMore, mConstraintLayout, refreshPadChapter,
          rvPadChapter, rvStudyBar, titleBarPadChapter, tvGrade, tvSwitchGrade, viewBottom);
    }
    // Reached only by a break; the resource name of the failed id becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
