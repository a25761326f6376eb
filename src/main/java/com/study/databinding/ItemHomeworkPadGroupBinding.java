/*
 * Holds typed references to the views of the item_homework_pad_group layout under a
 * ConstraintLayout root. It requires the same twelve child IDs as ItemHomeworkGroupBinding plus
 * constraint_end, a nested ConstraintLayout, for thirteen fields in all. Both inflate overloads
 * route the inflated root to bind. bind resolves each ID in turn and either returns a fully
 * populated binding or throws, naming the first absent ID.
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

public final class ItemHomeworkPadGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civHomework;

  /**
   * constraintEnd is the only view this binding has beyond those of ItemHomeworkGroupBinding. The
   * IDs the two share resolve separately in each layout, so one R.id constant refers to a
   * different view object in each binding.
   */
  @NonNull
  public final ConstraintLayout constraintEnd;

  @NonNull
  public final ImageView ivHomeworkCheck;

  @NonNull
  public final ImageView ivHomeworkStatus;

  @NonNull
  public final RecyclerView rvProgress;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvHomeworkStatus;

  @NonNull
  public final TextView tvHomeworkTag;

  @NonNull
  public final TextView tvHomeworkTitle;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartTime;

  private ItemHomeworkPadGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civHomework, @NonNull ConstraintLayout constraintEnd,
      @NonNull ImageView ivHomeworkCheck, @NonNull ImageView ivHomeworkStatus,
      @NonNull RecyclerView rvProgress, @NonNull TextView tvEndDate, @NonNull TextView tvEndTime,
      @NonNull TextView tvHomeworkStatus, @NonNull TextView tvHomeworkTag,
      @NonNull TextView tvHomeworkTitle, @NonNull TextView tvProgress, @NonNull TextView tvStartDate,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.civHomework = civHomework;
    this.constraintEnd = constraintEnd;
    this.ivHomeworkCheck = ivHomeworkCheck;
    this.ivHomeworkStatus = ivHomeworkStatus;
    this.rvProgress = rvProgress;
    this.tvEndDate = tvEndDate;
    this.tvEndTime = tvEndTime;
    this.tvHomeworkStatus = tvHomeworkStatus;
    this.tvHomeworkTag = tvHomeworkTag;
    this.tvHomeworkTitle = tvHomeworkTitle;
    this.tvProgress = tvProgress;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeworkPadGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned binding's root is detached and has no
    // parent-derived layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeworkPadGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call because an inflate with attach set to true would
    // return the parent rather than the layout root, and bind needs that root. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_homework_pad_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeworkPadGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The shared id variable is written on every lookup, so after a break it names the view that
    // failed. Views are checked in the order below, civ_homework first and then constraint_end. If
    // constraint_end is absent, the eleven IDs after it are never searched.
    missingId: {
      CircleImageView civHomework = ViewBindings.findChildViewById(rootView, id = R.id.civ_homework);
      if (civHomework == null) {
        break missingId;
      }

      ConstraintLayout constraintEnd = ViewBindings.findChildViewById(rootView, id = R.id.constraint_end);
      if (constraintEnd == null) {
        break missingId;
      }

      ImageView ivHomeworkCheck = ViewBindings.findChildViewById(rootView, id = R.id.iv_homeworkCheck);
      if (ivHomeworkCheck == null) {
        break missingId;
      }

      ImageView ivHomeworkStatus = ViewBindings.findChildViewById(rootView, id = R.id.iv_homeworkStatus);
      if (ivHomeworkStatus == null) {
        break missingId;
      }

      RecyclerView rvProgress = ViewBindings.findChildViewById(rootView, id = R.id.rv_progress);
      if (rvProgress == null) {
        break missingId;
      }

      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id = R.id.tv_endDate);
      if (tvEndDate == null) {
        break missingId;
      }

      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id = R.id.tv_endTime);
      if (tvEndTime == null) {
        break missingId;
      }

      TextView tvHomeworkStatus = ViewBindings.findChildViewById(rootView, id = R.id.tv_homeworkStatus);
      if (tvHomeworkStatus == null) {
        break missingId;
      }

      TextView tvHomeworkTag = ViewBindings.findChildViewById(rootView, id = R.id.tv_homeworkTag);
      if (tvHomeworkTag == null) {
        break missingId;
      }

      TextView tvHomeworkTitle = ViewBindings.findChildViewById(rootView, id = R.id.tv_homeworkTitle);
      if (tvHomeworkTitle == null) {
        break missingId;
      }

      TextView tvProgress = ViewBindings.findChildViewById(rootView, id = R.id.tv_progress);
      if (tvProgress == null) {
        break missingId;
      }

      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id = R.id.tv_startDate);
      if (tvStartDate == null) {
        break missingId;
      }

      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id = R.id.tv_startTime);
      if (tvStartTime == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameter order. Several parameters
      // share the TextView type, so swapping two of them would still compile but bind the wrong
      // views to those fields.
      return new ItemHomeworkPadGroupBinding((ConstraintLayout) rootView, civHomework,
          constraintEnd, ivHomeworkCheck, ivHomeworkStatus, rvProgress, tvEndDate, tvEndTime,
          tvHomeworkStatus, tvHomeworkTag, tvHomeworkTitle, tvProgress, tvStartDate, tvStartTime);
    }
    // Reached only by a break, and every break follows an assignment to id, so id is always set
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
