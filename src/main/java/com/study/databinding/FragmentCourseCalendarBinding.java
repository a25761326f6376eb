/*
 * Binds the fragment_course_calendar layout to typed fields so callers can reach its views without
 * their own id lookups. Either inflate overload inflates the layout and passes the root to bind,
 * or a caller can call bind directly on a root that is already inflated. bind looks up each
 * required child id in a fixed order and, only when all are found, hands them with the root to the
 * private constructor. The first absent id instead raises a NullPointerException that names it.
 * The object then holds fixed references, and getRoot returns the view given to bind.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

/**
 * Instances come only from bind, so holding one means every listed view was found under the root.
 */
public final class FragmentCourseCalendarBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once in the constructor from a lookup in bind that was already
   * checked for null, so callers can use them without null checks.
   */
  @NonNull
  public final ImageView ivExpandToggle;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout linearWeek;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final RecyclerView rvUnitData;

  @NonNull
  public final RecyclerView rvWeekData;

  @NonNull
  public final RecyclerView rvWeekDataInList;

  @NonNull
  public final RecyclerView rvWeekTimes;

  @NonNull
  public final RecyclerView rvWeekTimesInList;

  @NonNull
  public final TextView tvCutGroup;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHandWrite;

  @NonNull
  public final TextView tvPackageTitle;

  @NonNull
  public final TextView tvTargetText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnitPg;

  @NonNull
  public final TextView tvWeekRangeInList;

  @NonNull
  public final ViewFlipper vfDynamic;

  @NonNull
  public final View viewTaskListBg;

  /**
   * Private so that bind, which rejects any null view first, is the only way to build the object;
   * the constructor only copies references.
   */
  private FragmentCourseCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExpandToggle, @NonNull ImageView ivLast, @NonNull ImageView ivNext,
      @NonNull LinearLayout linearWeek, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvCalendar, @NonNull RecyclerView rvUnitData,
      @NonNull RecyclerView rvWeekData, @NonNull RecyclerView rvWeekDataInList,
      @NonNull RecyclerView rvWeekTimes, @NonNull RecyclerView rvWeekTimesInList,
      @NonNull TextView tvCutGroup, @NonNull TextView tvDate, @NonNull TextView tvHandWrite,
      @NonNull TextView tvPackageTitle, @NonNull TextView tvTargetText, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvUnitPg, @NonNull TextView tvWeekRangeInList,
      @NonNull ViewFlipper vfDynamic, @NonNull View viewTaskListBg) {
    this.rootView = rootView;
    this.ivExpandToggle = ivExpandToggle;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.linearWeek = linearWeek;
    this.nestedScrollView = nestedScrollView;
    this.rvCalendar = rvCalendar;
    this.rvUnitData = rvUnitData;
    this.rvWeekData = rvWeekData;
    this.rvWeekDataInList = rvWeekDataInList;
    this.rvWeekTimes = rvWeekTimes;
    this.rvWeekTimesInList = rvWeekTimesInList;
    this.tvCutGroup = tvCutGroup;
    this.tvDate = tvDate;
    this.tvHandWrite = tvHandWrite;
    this.tvPackageTitle = tvPackageTitle;
    this.tvTargetText = tvTargetText;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnitPg = tvUnitPg;
    this.tvWeekRangeInList = tvWeekRangeInList;
    this.vfDynamic = vfDynamic;
    this.viewTaskListBg = viewTaskListBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call; nothing is inflated here.
    return rootView;
  }

  @NonNull
  public static FragmentCourseCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build LayoutParams from for the root element,
    // and the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false so the returned view is the layout root rather than
    // the parent; a given parent only supplies LayoutParams, and attaching is done by the explicit
    // addView below.
    View root = inflater.inflate(R.layout.fragment_course_calendar, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, because addView is called
      // on it directly.
      parent.addView(root);
    }
    // If a required id is absent, bind throws after the view may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere; every required id must exist beneath it and the root must
   * be a ConstraintLayout, or an exception is thrown.
   */
  @NonNull
  public static FragmentCourseCalendarBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup, so at any break it holds the id that just failed; the
      // order of these checks decides which id is reported when several are missing.
      id = R.id.iv_expand_toggle;
      // Searches the tree under rootView for the id; a null result is the signal for the break
      // below.
      ImageView ivExpandToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandToggle == null) {
        break missingId;
      }

      id = R.id.iv_last;
      ImageView ivLast = ViewBindings.findChildViewById(rootView, id);
      if (ivLast == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.linear_week;
      LinearLayout linearWeek = ViewBindings.findChildViewById(rootView, id);
      if (linearWeek == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_calendar;
      RecyclerView rvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendar == null) {
        break missingId;
      }

      id = R.id.rv_unitData;
      RecyclerView rvUnitData = ViewBindings.findChildViewById(rootView, id);
      if (rvUnitData == null) {
        break missingId;
      }

      id = R.id.rv_weekData;
      RecyclerView rvWeekData = ViewBindings.findChildViewById(rootView, id);
      if (rvWeekData == null) {
        break missingId;
      }

      id = R.id.rv_weekDataInList;
      RecyclerView rvWeekDataInList = ViewBindings.findChildViewById(rootView, id);
      if (rvWeekDataInList == null) {
        break missingId;
      }

      id = R.id.rv_weekTimes;
      RecyclerView rvWeekTimes = ViewBindings.findChildViewById(rootView, id);
      if (rvWeekTimes == null) {
        break missingId;
      }

      id = R.id.rv_weekTimesInList;
      RecyclerView rvWeekTimesInList = ViewBindings.findChildViewById(rootView, id);
      if (rvWeekTimesInList == null) {
        break missingId;
      }

      id = R.id.tv_cutGroup;
      TextView tvCutGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvCutGroup == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_handWrite;
      TextView tvHandWrite = ViewBindings.findChildViewById(rootView, id);
      if (tvHandWrite == null) {
        break missingId;
      }

      id = R.id.tv_packageTitle;
      TextView tvPackageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageTitle == null) {
        break missingId;
      }

      id = R.id.tv_targetText;
      TextView tvTargetText = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unitPg;
      TextView tvUnitPg = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitPg == null) {
        break missingId;
      }

      id = R.id.tv_weekRangeInList;
      TextView tvWeekRangeInList = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekRangeInList == null) {
        break missingId;
      }

      id = R.id.vf_dynamic;
      ViewFlipper vfDynamic = ViewBindings.findChildViewById(rootView, id);
      if (vfDynamic == null) {
        break missingId;
      }

      id = R.id.view_taskListBg;
      View viewTaskListBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTaskListBg == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view; the cast throws ClassCastException if the
      // root is another type, even when all children are present.
      return new FragmentCourseCalendarBinding((ConstraintLayout) rootView, ivExpandToggle, ivLast,
          ivNext, linearWeek, nestedScrollView, rvCalendar, rvUnitData, rvWeekData,
          rvWeekDataInList, rvWeekTimes, rvWeekTimesInList, tvCutGroup, tvDate, tvHandWrite,
          tvPackageTitle, tvTargetText, tvTime, tvTitle, tvUnitPg, tvWeekRangeInList, vfDynamic,
          viewTaskListBg);
    }
    // Example: if every view but tv_time is present, the checks pass through tv_targetText, id is
    // R.id.tv_time at the break, and getResourceName yields its package-qualified name such as
    // package:id/tv_time for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; callers see a NullPointerException rather than an
    // inflation error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
