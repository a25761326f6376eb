/*
 * Maps the fragment_pad_course_calendar layout onto typed, non-null view fields. Callers use
 * either inflate overload, which inflates that layout and passes its root to bind, or call bind on
 * a root they already hold. bind resolves each required id in the order written, starting with
 * constraint_calendar. It builds the object only after the last lookup succeeds; otherwise it
 * throws a NullPointerException carrying the first unresolved id's resource name. The result keeps
 * those references for the life of the object, with the root reachable through getRoot.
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
 * Only bind creates instances, so any instance has all its views resolved.
 */
public final class FragmentPadCourseCalendarBinding implements ViewBinding {
  /**
   * The root given to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout child looked up by id, distinct from the root, which is also a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintCalendar;

  /**
   * Like every public field here, assigned once from a lookup in bind that was checked against
   * null.
   */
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
  public final TextView tvWeekRange;

  @NonNull
  public final TextView tvWeekRangeInList;

  @NonNull
  public final ViewFlipper vfDynamic;

  @NonNull
  public final View viewTaskListBg;

  /**
   * Private so construction goes through bind's null checks; it stores each argument as given.
   */
  private FragmentPadCourseCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCalendar, @NonNull ImageView ivLast,
      @NonNull ImageView ivNext, @NonNull LinearLayout linearWeek,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvCalendar,
      @NonNull RecyclerView rvUnitData, @NonNull RecyclerView rvWeekData,
      @NonNull RecyclerView rvWeekDataInList, @NonNull RecyclerView rvWeekTimes,
      @NonNull RecyclerView rvWeekTimesInList, @NonNull TextView tvCutGroup, @NonNull TextView tvDate,
      @NonNull TextView tvHandWrite, @NonNull TextView tvPackageTitle,
      @NonNull TextView tvTargetText, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvUnitPg, @NonNull TextView tvWeekRange,
      @NonNull TextView tvWeekRangeInList, @NonNull ViewFlipper vfDynamic,
      @NonNull View viewTaskListBg) {
    this.rootView = rootView;
    this.constraintCalendar = constraintCalendar;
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
    this.tvWeekRange = tvWeekRange;
    this.tvWeekRangeInList = tvWeekRangeInList;
    this.vfDynamic = vfDynamic;
    this.viewTaskListBg = viewTaskListBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always the same instance passed to bind; no lookup or inflation happens here.
    return rootView;
  }

  @NonNull
  public static FragmentPadCourseCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes cannot be turned into LayoutParams, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPadCourseCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout root itself; parent only
    // provides LayoutParams, and attachment happens below when requested.
    View root = inflater.inflate(R.layout.fragment_pad_course_calendar, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here, since addView is invoked on
      // parent.
      parent.addView(root);
    }
    // A layout lacking a required id makes bind throw even though the root may already be attached
    // to parent.
    return bind(root);
  }

  /**
   * Works on any root whose subtree holds every required id and which is itself a
   * ConstraintLayout; otherwise it throws.
   */
  @NonNull
  public static FragmentPadCourseCalendarBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // Checked first, so a layout missing constraint_calendar reports that id even if later ones
      // are also missing.
      id = R.id.constraint_calendar;
      // Returns null when no view under rootView has this id, which ends the block with id still
      // set to it.
      ConstraintLayout constraintCalendar = ViewBindings.findChildViewById(rootView, id);
      if (constraintCalendar == null) {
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

      // tv_weekRange and tv_weekRangeInList are separate ids and both are required; either being
      // absent stops binding.
      id = R.id.tv_weekRange;
      TextView tvWeekRange = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekRange == null) {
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

      // Runs only when all lookups succeeded; a root that is not a ConstraintLayout makes this
      // cast throw ClassCastException.
      return new FragmentPadCourseCalendarBinding((ConstraintLayout) rootView, constraintCalendar,
          ivLast, ivNext, linearWeek, nestedScrollView, rvCalendar, rvUnitData, rvWeekData,
          rvWeekDataInList, rvWeekTimes, rvWeekTimesInList, tvCutGroup, tvDate, tvHandWrite,
          tvPackageTitle, tvTargetText, tvTime, tvTitle, tvUnitPg, tvWeekRange, tvWeekRangeInList,
          vfDynamic, viewTaskListBg);
    }
    // Example: a root holding every view except vf_dynamic passes the checks through
    // tv_weekRangeInList, breaks with id equal to R.id.vf_dynamic, and the message ends with that
    // id's package-qualified name such as package:id/vf_dynamic.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first unresolved id appears in the message; later ones are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
