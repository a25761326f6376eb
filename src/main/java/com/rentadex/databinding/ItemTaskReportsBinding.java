/*
 * Binds the item_task_reports layout: a LinearLayout root containing text views, a LinearLayout
 * for status, three star images and a nested RecyclerView. A binding is created through inflate,
 * which builds the tree and calls bind, or by calling bind directly on an existing view. bind
 * resolves nine children one after another and throws NullPointerException at the first absent
 * one. Any instance it returns therefore has every field set, and the final fields never change
 * afterwards. Nothing here configures the RecyclerView; it is only exposed.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemTaskReportsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reportsHistoryCredit;

  @NonNull
  public final TextView reportsHistoryDate;

  @NonNull
  public final TextView reportsHistoryScore;

  @NonNull
  public final LinearLayout reportsHistoryStatus;

  @NonNull
  public final TextView reportsHistoryTime;

  @NonNull
  public final ImageView reportsStar1;

  @NonNull
  public final ImageView reportsStar2;

  @NonNull
  public final ImageView reportsStar3;

  @NonNull
  public final RecyclerView rvReports;

  /**
   * Parameter order matches the lookup order in bind. The arguments are stored without checks
   * because bind has already rejected nulls.
   */
  private ItemTaskReportsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView reportsHistoryCredit, @NonNull TextView reportsHistoryDate,
      @NonNull TextView reportsHistoryScore, @NonNull LinearLayout reportsHistoryStatus,
      @NonNull TextView reportsHistoryTime, @NonNull ImageView reportsStar1,
      @NonNull ImageView reportsStar2, @NonNull ImageView reportsStar3,
      @NonNull RecyclerView rvReports) {
    this.rootView = rootView;
    this.reportsHistoryCredit = reportsHistoryCredit;
    this.reportsHistoryDate = reportsHistoryDate;
    this.reportsHistoryScore = reportsHistoryScore;
    this.reportsHistoryStatus = reportsHistoryStatus;
    this.reportsHistoryTime = reportsHistoryTime;
    this.reportsStar1 = reportsStar1;
    this.reportsStar2 = reportsStar2;
    this.reportsStar3 = reportsStar3;
    this.rvReports = rvReports;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent-specific layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_reports, parent, false);
    // Adding the root by hand after inflating with false keeps root as the value passed to bind,
    // whereas an attaching inflate would return the parent. This branch needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskReportsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, so an
      // id placed on the root LinearLayout would count as missing.
      id = R.id.reports_history_credit;
      TextView reportsHistoryCredit = ViewBindings.findChildViewById(rootView, id);
      if (reportsHistoryCredit == null) {
        break missingId;
      }

      id = R.id.reports_history_date;
      TextView reportsHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (reportsHistoryDate == null) {
        break missingId;
      }

      id = R.id.reports_history_score;
      TextView reportsHistoryScore = ViewBindings.findChildViewById(rootView, id);
      if (reportsHistoryScore == null) {
        break missingId;
      }

      id = R.id.reports_history_status;
      LinearLayout reportsHistoryStatus = ViewBindings.findChildViewById(rootView, id);
      if (reportsHistoryStatus == null) {
        break missingId;
      }

      id = R.id.reports_history_time;
      TextView reportsHistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (reportsHistoryTime == null) {
        break missingId;
      }

      id = R.id.reports_star1;
      ImageView reportsStar1 = ViewBindings.findChildViewById(rootView, id);
      if (reportsStar1 == null) {
        break missingId;
      }

      id = R.id.reports_star2;
      ImageView reportsStar2 = ViewBindings.findChildViewById(rootView, id);
      if (reportsStar2 == null) {
        break missingId;
      }

      id = R.id.reports_star3;
      ImageView reportsStar3 = ViewBindings.findChildViewById(rootView, id);
      if (reportsStar3 == null) {
        break missingId;
      }

      // The RecyclerView is checked last. If only it is missing, the eight earlier lookups succeed
      // and their results are discarded before the exception.
      id = R.id.rv_reports;
      RecyclerView rvReports = ViewBindings.findChildViewById(rootView, id);
      if (rvReports == null) {
        break missingId;
      }

      return new ItemTaskReportsBinding((LinearLayout) rootView, reportsHistoryCredit,
          reportsHistoryDate, reportsHistoryScore, reportsHistoryStatus, reportsHistoryTime,
          reportsStar1, reportsStar2, reportsStar3, rvReports);
    }
    // getResourceName gives the full package:id/entry name. For example, the name ends in
    // id/reports_star2 when that star image is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
