/*
 * Holds typed references to twelve views of the item_homework_group layout under a
 * ConstraintLayout root: a CircleImageView, two ImageViews, a RecyclerView and eight TextViews.
 * inflate builds the view tree and hands its root to bind. Only bind resolves the children, so a
 * view inflated elsewhere from the same layout can also be wrapped by calling bind directly. A
 * successful bind sets every field, and the instance does not change afterwards.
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

public final class ItemHomeworkGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civHomework;

  @NonNull
  public final ImageView ivHomeworkCheck;

  @NonNull
  public final ImageView ivHomeworkStatus;

  /**
   * Only the reference is held here; this class sets no adapter or layout manager, and a
   * RecyclerView shows nothing until the caller supplies them.
   */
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

  private ItemHomeworkGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civHomework, @NonNull ImageView ivHomeworkCheck,
      @NonNull ImageView ivHomeworkStatus, @NonNull RecyclerView rvProgress,
      @NonNull TextView tvEndDate, @NonNull TextView tvEndTime, @NonNull TextView tvHomeworkStatus,
      @NonNull TextView tvHomeworkTag, @NonNull TextView tvHomeworkTitle,
      @NonNull TextView tvProgress, @NonNull TextView tvStartDate, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.civHomework = civHomework;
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
  public static ItemHomeworkGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root gets no layout params from
    // its XML attributes and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeworkGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed to false because an inflate with attach set to true returns the
    // parent rather than the layout root, and bind needs the root. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_homework_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeworkGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and each one first assigns its ID to id. The first null breaks
    // out of the block and skips the constructor call, so the throw below reports exactly one ID:
    // the earliest one missing in this sequence.
    missingId: {
      CircleImageView civHomework = ViewBindings.findChildViewById(rootView, id = R.id.civ_homework);
      if (civHomework == null) {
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

      // The root is cast rather than looked up, so bind accepts only a ConstraintLayout root and
      // throws ClassCastException for any other view type.
      return new ItemHomeworkGroupBinding((ConstraintLayout) rootView, civHomework, ivHomeworkCheck,
          ivHomeworkStatus, rvProgress, tvEndDate, tvEndTime, tvHomeworkStatus, tvHomeworkTag,
          tvHomeworkTitle, tvProgress, tvStartDate, tvStartTime);
    }
    // The exception type is NullPointerException even though nothing was dereferenced, so callers
    // that handle a missing view must catch that type. For example, the message ends in
    // id/tv_progress when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
