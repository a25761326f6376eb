/*
 * Binds item_home_course_list, exposing the root container, a background image and five text
 * views. The root is cast to ConstraintLayout, then each child is found by id in declaration
 * order. The first missing child aborts binding with a NullPointerException that names it. Two of
 * the ids come from the com.pay.R class rather than this app's R, so the layout must carry those
 * ids for binding to succeed.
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

public final class ItemHomeCourseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintCourseList;

  @NonNull
  public final ImageView ivCourseBg;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvGoApply;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeCourseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCourseList, @NonNull ImageView ivCourseBg,
      @NonNull TextView tvCurrentPrice, @NonNull TextView tvGoApply,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvRemind, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintCourseList = constraintCourseList;
    this.ivCourseBg = ivCourseBg;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvGoApply = tvGoApply;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvRemind = tvRemind;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. attachToParent is honoured by the manual
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCourseListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      ConstraintLayout constraintCourseList = (ConstraintLayout) rootView;

      // Lookups run in this order, and the first null breaks out. If both tv_goApply and tv_title
      // are absent, only tv_goApply is reported.
      id = R.id.iv_courseBg;
      ImageView ivCourseBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseBg == null) {
        break missingId;
      }

      id = R.id.tv_currentPrice;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_goApply;
      TextView tvGoApply = ViewBindings.findChildViewById(rootView, id);
      if (tvGoApply == null) {
        break missingId;
      }

      id = R.id.tv_originalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      // This id and tv_title below are read from com.pay.R rather than this app's R. If either is
      // absent, the message names the resource resolved from that id.
      id = com.pay.R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = com.pay.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root reference is passed twice, once as the private root and once as the public
      // constraintCourseList field.
      return new ItemHomeCourseListBinding((ConstraintLayout) rootView, constraintCourseList,
          ivCourseBg, tvCurrentPrice, tvGoApply, tvOriginalPrice, tvRemind, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
