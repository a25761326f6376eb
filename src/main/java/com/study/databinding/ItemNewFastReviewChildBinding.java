/*
 * Holds typed references to the nine views of the item_new_fast_review_child layout, so a caller
 * can fill a row without repeated id lookups. Both inflate overloads end in bind. bind resolves
 * each required id under the given root in a fixed order, then either builds the binding through
 * the private constructor or throws naming the first id it could not find. Fields are final, so a
 * binding stays tied to the view tree it was built from.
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

public final class ItemNewFastReviewChildBinding implements ViewBinding {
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
   * Private, so bind is the only way in and every argument has already passed its null check.
   */
  private ItemNewFastReviewChildBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemNewFastReviewChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_* attributes on the layout's root are not turned into layout params,
    // so prefer the three-argument form for rows placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFastReviewChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs. The parent still supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.item_new_fast_review_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFastReviewChildBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // Lookups run in declaration order, so when several views are absent only the earliest is
    // reported: with both tv_index and tv_num gone, the message names tv_index.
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

      // Throws ClassCastException if the root element is not a ConstraintLayout, so a change to
      // that element must be matched in the field and getRoot types.
      return new ItemNewFastReviewChildBinding((ConstraintLayout) rootView, constraintFastReview,
          linearStart, tvGroupStatus, tvIndex, tvNum, tvStatus, tvStudyStatus, viewCircle,
          viewStart);
    }
    // getResourceName gives the readable package:type/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
