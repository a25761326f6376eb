/*
 * Wraps the task reports layout so its child views can be reached through typed final fields. The
 * inflate overloads build the view tree and always finish in bind, or a caller can pass an
 * existing root straight to bind. bind checks sixteen required ids in a fixed order. It then
 * either returns one binding holding all of those views or throws, naming the first id it could
 * not find. getRoot hands back the RelativeLayout that bind received.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.TemplateTitle;
import com.rentadex.R;

public final class ActivityTaskReportsBinding implements ViewBinding {
  /**
   * This is the root that bind was given, already cast to RelativeLayout. It is private and
   * reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dialogHistoryBtn;

  @NonNull
  public final TextView dialogHistoryCoin;

  @NonNull
  public final TextView dialogHistoryDate;

  @NonNull
  public final TextView dialogHistoryScore;

  @NonNull
  public final TextView dialogHistoryStatus;

  @NonNull
  public final TextView dialogHistoryTime;

  @NonNull
  public final LinearLayout linelayout;

  @NonNull
  public final LinearLayout linerProperty;

  @NonNull
  public final LinearLayout linerTask;

  @NonNull
  public final LinearLayout linerUnit;

  @NonNull
  public final TemplateTitle reportsTitle;

  @NonNull
  public final RecyclerView rvTaskReports;

  @NonNull
  public final TextView tvDoAgain;

  @NonNull
  public final TextView tvReportsProperty;

  @NonNull
  public final TextView tvReportsTask;

  @NonNull
  public final TextView tvReportsUnit;

  /**
   * The constructor is private, so instances come only from bind, which passes views it has
   * already checked for null. The constructor stores them without checking.
   */
  private ActivityTaskReportsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogHistoryBtn, @NonNull TextView dialogHistoryCoin,
      @NonNull TextView dialogHistoryDate, @NonNull TextView dialogHistoryScore,
      @NonNull TextView dialogHistoryStatus, @NonNull TextView dialogHistoryTime,
      @NonNull LinearLayout linelayout, @NonNull LinearLayout linerProperty,
      @NonNull LinearLayout linerTask, @NonNull LinearLayout linerUnit,
      @NonNull TemplateTitle reportsTitle, @NonNull RecyclerView rvTaskReports,
      @NonNull TextView tvDoAgain, @NonNull TextView tvReportsProperty,
      @NonNull TextView tvReportsTask, @NonNull TextView tvReportsUnit) {
    this.rootView = rootView;
    this.dialogHistoryBtn = dialogHistoryBtn;
    this.dialogHistoryCoin = dialogHistoryCoin;
    this.dialogHistoryDate = dialogHistoryDate;
    this.dialogHistoryScore = dialogHistoryScore;
    this.dialogHistoryStatus = dialogHistoryStatus;
    this.dialogHistoryTime = dialogHistoryTime;
    this.linelayout = linelayout;
    this.linerProperty = linerProperty;
    this.linerTask = linerTask;
    this.linerUnit = linerUnit;
    this.reportsTitle = reportsTitle;
    this.rvTaskReports = rvTaskReports;
    this.tvDoAgain = tvDoAgain;
    this.tvReportsProperty = tvReportsProperty;
    this.tvReportsTask = tvReportsTask;
    this.tvReportsUnit = tvReportsUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container, and the caller must attach it.
   */
  @NonNull
  public static ActivityTaskReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false, so parent only supplies layout parameters for the
   * root; attaching is done afterwards with addView. When attachToParent is true, parent must not
   * be null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityTaskReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_task_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child id beneath rootView and stops at the first lookup that returns null.
   * rootView must be a RelativeLayout, or the cast in the final constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityTaskReportsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Every break jumps past the constructor call to the error code after this block, with id
    // still set to the failed id. For example, if tv_doAgain is absent, the lookups succeed
    // through rv_taskReports, id becomes R.id.tv_doAgain, and that lookup returns null. The break
    // then leaves that id for the message.
    missingId: {
      id = R.id.dialog_history_btn;
      TextView dialogHistoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogHistoryBtn == null) {
        break missingId;
      }

      id = R.id.dialog_history_coin;
      TextView dialogHistoryCoin = ViewBindings.findChildViewById(rootView, id);
      if (dialogHistoryCoin == null) {
        break missingId;
      }

      id = R.id.dialog_history_date;
      TextView dialogHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (dialogHistoryDate == null) {
        break missingId;
      }

      id = R.id.dialog_history_score;
      TextView dialogHistoryScore = ViewBindings.findChildViewById(rootView, id);
      if (dialogHistoryScore == null) {
        break missingId;
      }

      id = R.id.dialog_history_status;
      TextView dialogHistoryStatus = ViewBindings.findChildViewById(rootView, id);
      if (dialogHistoryStatus == null) {
        break missingId;
      }

      id = R.id.dialog_history_time;
      TextView dialogHistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (dialogHistoryTime == null) {
        break missingId;
      }

      id = R.id.linelayout;
      LinearLayout linelayout = ViewBindings.findChildViewById(rootView, id);
      if (linelayout == null) {
        break missingId;
      }

      id = R.id.liner_property;
      LinearLayout linerProperty = ViewBindings.findChildViewById(rootView, id);
      if (linerProperty == null) {
        break missingId;
      }

      id = R.id.liner_task;
      LinearLayout linerTask = ViewBindings.findChildViewById(rootView, id);
      if (linerTask == null) {
        break missingId;
      }

      id = R.id.liner_unit;
      LinearLayout linerUnit = ViewBindings.findChildViewById(rootView, id);
      if (linerUnit == null) {
        break missingId;
      }

      id = R.id.reports_title;
      TemplateTitle reportsTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportsTitle == null) {
        break missingId;
      }

      id = R.id.rv_taskReports;
      RecyclerView rvTaskReports = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskReports == null) {
        break missingId;
      }

      id = R.id.tv_doAgain;
      TextView tvDoAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvDoAgain == null) {
        break missingId;
      }

      id = R.id.tv_reports_property;
      TextView tvReportsProperty = ViewBindings.findChildViewById(rootView, id);
      if (tvReportsProperty == null) {
        break missingId;
      }

      id = R.id.tv_reports_task;
      TextView tvReportsTask = ViewBindings.findChildViewById(rootView, id);
      if (tvReportsTask == null) {
        break missingId;
      }

      id = R.id.tv_reports_unit;
      TextView tvReportsUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvReportsUnit == null) {
        break missingId;
      }

      // This is reached only when every lookup found its view. Several arguments share the
      // TextView type, so swapping two of them, such as dialogHistoryDate and dialogHistoryTime,
      // would still compile but would bind the wrong views.
      return new ActivityTaskReportsBinding((RelativeLayout) rootView, dialogHistoryBtn,
          dialogHistoryCoin, dialogHistoryDate, dialogHistoryScore, dialogHistoryStatus,
          dialogHistoryTime, linelayout, linerProperty, linerTask, linerUnit, reportsTitle,
          rvTaskReports, tvDoAgain, tvReportsProperty, tvReportsTask, tvReportsUnit);
    }
    // getResourceName turns the numeric id back into its full resource name, so the message shows
    // a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with some fields left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
