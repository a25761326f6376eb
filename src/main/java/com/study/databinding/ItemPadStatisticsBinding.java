/*
 * Holds typed references to the six child views of the item_pad_statistics layout and to its
 * ConstraintLayout root. Callers get an instance from inflate, which inflates and then calls bind,
 * or from bind alone on an existing root. bind checks the ids in declaration order and throws
 * NullPointerException naming the first absent one. It never returns a partly filled binding.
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

public final class ItemPadStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintStatistics;

  @NonNull
  public final LinearLayout linearGroup;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStatisticsStatus;

  @NonNull
  public final View viewEnd;

  @NonNull
  public final View viewStatistic;

  /**
   * Private, so the only way to get an instance is through bind after all six lookups pass.
   */
  private ItemPadStatisticsBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemPadStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPadStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached; it is added to parent only when attachToParent is true, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_pad_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPadStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // Code after this block runs only when a lookup broke out of it, since a full match returns
    // from inside.
    missingId: {
      id = R.id.constraint_statistics;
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

      // The cast requires the item_pad_statistics root to be a ConstraintLayout; any other root
      // type throws here.
      return new ItemPadStatisticsBinding((ConstraintLayout) rootView, constraintStatistics,
          linearGroup, tvNum, tvStatisticsStatus, viewEnd, viewStatistic);
    }
    // Example: if the first five views are present but view_statistic is not, id equals
    // R.id.view_statistic at this point, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
