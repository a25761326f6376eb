/*
 * Binds the views of the item_pad_new_fast_review_child layout to typed fields, so callers can
 * reach them without looking them up by id. Both inflate overloads end in bind, and bind can also
 * be called directly on a root that is already inflated. bind looks up nine child views by id in a
 * fixed order and stops at the first one that is absent, so an instance exists only when all nine
 * were found. The root must be a ConstraintLayout, because bind casts it before building the
 * instance.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

public final class ItemPadNewFastReviewChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintFastReview;

  @NonNull
  public final LinearLayout linearStart;

  @NonNull
  public final TextView tvGroupStatus;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStudyStatus;

  @NonNull
  public final View viewCircle;

  @NonNull
  public final View viewStart;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private ItemPadNewFastReviewChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintFastReview, @NonNull LinearLayout linearStart,
      @NonNull TextView tvGroupStatus, @NonNull TextView tvIndex, @NonNull TextView tvNum,
      @NonNull TextView tvStatus, @NonNull TextView tvStudyStatus, @NonNull View viewCircle,
      @NonNull View viewStart) {
    this.rootView = rootView;
    this.constraintFastReview = constraintFastReview;
    this.linearStart = linearStart;
    this.tvGroupStatus = tvGroupStatus;
    this.tvIndex = tvIndex;
    this.tvNum = tvNum;
    this.tvStatus = tvStatus;
    this.tvStudyStatus = tvStudyStatus;
    this.viewCircle = viewCircle;
    this.viewStart = viewStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPadNewFastReviewChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPadNewFastReviewChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens below only on request. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_pad_new_fast_review_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPadNewFastReviewChildBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the first view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labeled block. That skips the return and falls through
    // to the throw below.
    missingId: {
      id = R.id.constraint_fastReview;
      ConstraintLayout constraintFastReview = ViewBindings.findChildViewById(rootView, id);
      if (constraintFastReview == null) {
        break missingId;
      }

      id = R.id.linear_start;
      LinearLayout linearStart = ViewBindings.findChildViewById(rootView, id);
      if (linearStart == null) {
        break missingId;
      }

      id = R.id.tv_groupStatus;
      TextView tvGroupStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupStatus == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_studyStatus;
      TextView tvStudyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyStatus == null) {
        break missingId;
      }

      id = R.id.view_circle;
      View viewCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle == null) {
        break missingId;
      }

      id = R.id.view_start;
      View viewStart = ViewBindings.findChildViewById(rootView, id);
      if (viewStart == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ItemPadNewFastReviewChildBinding((ConstraintLayout) rootView,
          constraintFastReview, linearStart, tvGroupStatus, tvIndex, tvNum, tvStatus, tvStudyStatus,
          viewCircle, viewStart);
    }
    // Example: if constraint_fastReview and linear_start are found but tv_groupStatus is not, id
    // still equals R.id.tv_groupStatus here. The message then carries that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
