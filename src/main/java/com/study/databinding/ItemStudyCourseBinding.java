/*
 * Gives typed access to the twelve named views of the item_study_course layout, plus its
 * ConstraintLayout root: a CircleImageView, two ImageViews, three RecyclerViews, five TextViews
 * and a plain View. Each inflate overload builds the tree and passes it to bind, which checks each
 * id in a fixed order from civ_more to view_bottom. The first id not found stops binding with a
 * NullPointerException naming it. Only when all twelve are found is an instance built, and its
 * fields never change afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemStudyCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civMore;

  @NonNull
  public final ImageView ivStudy;

  @NonNull
  public final ImageView ivStudyBG;

  /**
   * The three RecyclerViews are bound as bare references; bind attaches no adapters or layout
   * managers to any of them.
   */
  @NonNull
  public final RecyclerView rvCourseTag;

  @NonNull
  public final RecyclerView rvMedal;

  @NonNull
  public final RecyclerView rvStar;

  @NonNull
  public final TextView tvCourseScore;

  @NonNull
  public final TextView tvDownloadPDF;

  @NonNull
  public final TextView tvGoStudy;

  @NonNull
  public final TextView tvSurplusDay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottom;

  /**
   * The parameter order matches the call in bind; swapping two of the same type, such as two of
   * the five TextViews, would still compile but wire the wrong views.
   */
  private ItemStudyCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civMore, @NonNull ImageView ivStudy, @NonNull ImageView ivStudyBG,
      @NonNull RecyclerView rvCourseTag, @NonNull RecyclerView rvMedal,
      @NonNull RecyclerView rvStar, @NonNull TextView tvCourseScore,
      @NonNull TextView tvDownloadPDF, @NonNull TextView tvGoStudy,
      @NonNull TextView tvSurplusDay, @NonNull TextView tvTitle, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.civMore = civMore;
    this.ivStudy = ivStudy;
    this.ivStudyBG = ivStudyBG;
    this.rvCourseTag = rvCourseTag;
    this.rvMedal = rvMedal;
    this.rvStar = rvStar;
    this.tvCourseScore = tvCourseScore;
    this.tvDownloadPDF = tvDownloadPDF;
    this.tvGoStudy = tvGoStudy;
    this.tvSurplusDay = tvSurplusDay;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree is detached, with no parent to supply
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Three steps run in order: inflate detached, attach if asked, then bind. bind runs on root
    // either way, so the returned object describes the same tree the parent now holds.
    View root = inflater.inflate(R.layout.item_study_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.civ_more;
      CircleImageView civMore = ViewBindings.findChildViewById(rootView, id);
      if (civMore == null) {
        break missingId;
      }

      id = R.id.iv_study;
      ImageView ivStudy = ViewBindings.findChildViewById(rootView, id);
      if (ivStudy == null) {
        break missingId;
      }

      id = R.id.iv_studyBG;
      ImageView ivStudyBG = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyBG == null) {
        break missingId;
      }

      id = R.id.rv_courseTag;
      RecyclerView rvCourseTag = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseTag == null) {
        break missingId;
      }

      id = R.id.rv_medal;
      RecyclerView rvMedal = ViewBindings.findChildViewById(rootView, id);
      if (rvMedal == null) {
        break missingId;
      }

      id = R.id.rvStar;
      RecyclerView rvStar = ViewBindings.findChildViewById(rootView, id);
      if (rvStar == null) {
        break missingId;
      }

      id = R.id.tv_courseScore;
      TextView tvCourseScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseScore == null) {
        break missingId;
      }

      id = R.id.tv_downloadPDF;
      TextView tvDownloadPDF = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadPDF == null) {
        break missingId;
      }

      id = R.id.tv_goStudy;
      TextView tvGoStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvGoStudy == null) {
        break missingId;
      }

      id = R.id.tv_surplusDay;
      TextView tvSurplusDay = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplusDay == null) {
        break missingId;
      }

      // tv_title is also an id in item_section_msg. R ids with the same name share one value
      // across layouts, but the lookup searches only below this rootView, so it never picks up the
      // other layout's view.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Every local here is non-null, because each got to this point only past its own null check.
      return new ItemStudyCourseBinding((ConstraintLayout) rootView, civMore, ivStudy, ivStudyBG,
          rvCourseTag, rvMedal, rvStar, tvCourseScore, tvDownloadPDF, tvGoStudy, tvSurplusDay,
          tvTitle, viewBottom);
    }
    // If several views are missing, only the first in lookup order is reported; once it is
    // restored, the next missing one shows up on the following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
