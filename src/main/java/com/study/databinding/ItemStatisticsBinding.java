/*
 * Binds the item_statistics layout to six named child views and its root, so callers can reach
 * them without repeated lookups. inflate hands the inflated tree to bind. bind resolves
 * constraint_statistics, linear_group, tv_num, tv_statisticsStatus, view_end and view_statistic in
 * that order and stops at the first that is absent. The resulting object holds only final
 * references, so it reflects whatever state those views have when they are read.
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

public final class ItemStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id below the root, so it is a different object from
   * rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintStatistics;

  @NonNull
  public final LinearLayout linearGroup;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStatisticsStatus;

  /**
   * Typed only as View, so callers get no widget-specific methods on viewEnd or viewStatistic
   * without a cast.
   */
  @NonNull
  public final View viewEnd;

  @NonNull
  public final View viewStatistic;

  private ItemStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintStatistics, @NonNull LinearLayout linearGroup,
      @NonNull TextView tvNum, @NonNull TextView tvStatisticsStatus, @NonNull View viewEnd,
      @NonNull View viewStatistic) {
    this.rootView = rootView;
    this.constraintStatistics = constraintStatistics;
    this.linearGroup = linearGroup;
    this.tvNum = tvNum;
    this.tvStatisticsStatus = tvStatisticsStatus;
    this.viewEnd = viewEnd;
    this.viewStatistic = viewStatistic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a tree with no parent; it is not shown until getRoot() is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.constraint_statistics;
      // findChildViewById returns null rather than throwing, which lets each step fall through to
      // the break.
      ConstraintLayout constraintStatistics = ViewBindings.findChildViewById(rootView, id);
      if (constraintStatistics == null) {
        break missingId;
      }

      id = R.id.linear_group;
      LinearLayout linearGroup = ViewBindings.findChildViewById(rootView, id);
      if (linearGroup == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_statisticsStatus;
      TextView tvStatisticsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatisticsStatus == null) {
        break missingId;
      }

      id = R.id.view_end;
      View viewEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewEnd == null) {
        break missingId;
      }

      id = R.id.view_statistic;
      View viewStatistic = ViewBindings.findChildViewById(rootView, id);
      if (viewStatistic == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast of the root is the one remaining way
      // to fail.
      return new ItemStatisticsBinding((ConstraintLayout) rootView, constraintStatistics,
          linearGroup, tvNum, tvStatisticsStatus, viewEnd, viewStatistic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
