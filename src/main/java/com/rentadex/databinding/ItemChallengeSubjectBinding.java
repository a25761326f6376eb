/*
 * Wraps one inflated item_challenge_subject layout with a ConstraintLayout root and eight exposed
 * views. Seven of the views are found by ID as children. constraintType is not looked up but is
 * the root itself, so it and getRoot() return the same object. The inflate overloads produce the
 * view tree and pass it to bind. bind returns a binding only when every ID lookup succeeds, and
 * otherwise throws a NullPointerException naming the first missing ID.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemChallengeSubjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintReportList;

  @NonNull
  public final ConstraintLayout constraintType;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final TextView tvCourseType;

  /**
   * tvIndex, viewBottom and viewTop are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View tvIndex;

  @NonNull
  public final TextView tvReportName;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  private ItemChallengeSubjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintReportList, @NonNull ConstraintLayout constraintType,
      @NonNull ImageView ivReport, @NonNull TextView tvCourseType, @NonNull View tvIndex,
      @NonNull TextView tvReportName, @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.constraintReportList = constraintReportList;
    this.constraintType = constraintType;
    this.ivReport = ivReport;
    this.tvCourseType = tvCourseType;
    this.tvIndex = tvIndex;
    this.tvReportName = tvReportName;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the ConstraintLayout root itself. An attach
    // request then calls addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_challenge_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeSubjectBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the current lookup. For example, if tv_index is missing, the block
    // breaks at the fourth lookup and the message names tv_index.
    missingId: {
      id = R.id.constraint_reportList;
      ConstraintLayout constraintReportList = ViewBindings.findChildViewById(rootView, id);
      if (constraintReportList == null) {
        break missingId;
      }

      // The root is cast rather than searched, since the child lookup does not examine the root
      // view. This step sets no id and cannot break, so it never appears in the missing-view
      // message. A non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout constraintType = (ConstraintLayout) rootView;

      id = R.id.iv_report;
      ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.tv_courseType;
      TextView tvCourseType = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseType == null) {
        break missingId;
      }

      id = R.id.tv_index;
      View tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_reportName;
      TextView tvReportName = ViewBindings.findChildViewById(rootView, id);
      if (tvReportName == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as constraintType.
      return new ItemChallengeSubjectBinding((ConstraintLayout) rootView, constraintReportList,
          constraintType, ivReport, tvCourseType, tvIndex, tvReportName, viewBottom, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
