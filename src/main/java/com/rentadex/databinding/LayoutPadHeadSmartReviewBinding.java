/*
 * Binds the layout_pad_head_smart_review layout to typed fields: a chart container, a
 * RecyclerView, an explain text, three tag texts and a nested LayoutPadChartTotalBinding for the
 * included ly_msg view. Either inflate overload builds the view tree and hands its root to bind,
 * which looks up each child by ID in a fixed order. All fields are final and set once in the
 * private constructor, so a binding exists only when every view was found; otherwise bind throws
 * with the name of the first ID it could not find.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class LayoutPadHeadSmartReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintChart;

  /**
   * Holds a binding for the included sub-layout rather than a raw View, so its children are
   * reached through this object.
   */
  @NonNull
  public final LayoutPadChartTotalBinding lyMsg;

  @NonNull
  public final RecyclerView rvChart;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvMasteredTag;

  @NonNull
  public final TextView tvToLearnTag;

  @NonNull
  public final TextView tvUnskilledTag;

  private LayoutPadHeadSmartReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintChart, @NonNull LayoutPadChartTotalBinding lyMsg,
      @NonNull RecyclerView rvChart, @NonNull TextView tvExplain, @NonNull TextView tvMasteredTag,
      @NonNull TextView tvToLearnTag, @NonNull TextView tvUnskilledTag) {
    this.rootView = rootView;
    this.constraintChart = constraintChart;
    this.lyMsg = lyMsg;
    this.rvChart = rvChart;
    this.tvExplain = tvExplain;
    this.tvMasteredTag = tvMasteredTag;
    this.tvToLearnTag = tvToLearnTag;
    this.tvUnskilledTag = tvUnskilledTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPadHeadSmartReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPadHeadSmartReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent supply layout params for the root
    // while keeping it detached until the explicit addView below.
    View root = inflater.inflate(R.layout.layout_pad_head_smart_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPadHeadSmartReviewBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view and reports its ID.
    int id;
    // Checks run in field order, so the reported ID is the first missing one: with
    // constraint_chart and ly_msg present but rv_chart absent, id holds R.id.rv_chart at the break
    // and the message names that resource.
    missingId: {
      id = R.id.constraint_chart;
      ConstraintLayout constraintChart = ViewBindings.findChildViewById(rootView, id);
      if (constraintChart == null) {
        break missingId;
      }

      id = R.id.ly_msg;
      View lyMsg = ViewBindings.findChildViewById(rootView, id);
      if (lyMsg == null) {
        break missingId;
      }
      // The included view is found as a plain View, then handed to LayoutPadChartTotalBinding.bind
      // to produce the nested binding stored in lyMsg.
      LayoutPadChartTotalBinding binding_lyMsg = LayoutPadChartTotalBinding.bind(lyMsg);

      id = R.id.rv_chart;
      RecyclerView rvChart = ViewBindings.findChildViewById(rootView, id);
      if (rvChart == null) {
        break missingId;
      }

      // Only tv_explain is resolved through com.pay.R; the other IDs here use com.rentadex.R. Each
      // constant must match the ID in the inflated layout.
      id = com.pay.R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_masteredTag;
      TextView tvMasteredTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMasteredTag == null) {
        break missingId;
      }

      id = R.id.tv_toLearnTag;
      TextView tvToLearnTag = ViewBindings.findChildViewById(rootView, id);
      if (tvToLearnTag == null) {
        break missingId;
      }

      id = R.id.tv_unskilledTag;
      TextView tvUnskilledTag = ViewBindings.findChildViewById(rootView, id);
      if (tvUnskilledTag == null) {
        break missingId;
      }

      return new LayoutPadHeadSmartReviewBinding((ConstraintLayout) rootView, constraintChart,
          binding_lyMsg, rvChart, tvExplain, tvMasteredTag, tvToLearnTag, tvUnskilledTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
