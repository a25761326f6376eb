/*
 * Binds the layout_head_smart_review view tree: a root ConstraintLayout holding a chart container,
 * a RecyclerView, an explanation text, three tag texts and an included sub-layout wrapped by
 * LayoutBottomChartBinding. Both inflate overloads inflate the layout and funnel into bind. Bind
 * resolves every child in a fixed order and builds the object only once all seven are found. The
 * fields are final, so the binding keeps the views that were present when bind ran.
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

public final class LayoutHeadSmartReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintChart;

  /**
   * Typed as the nested LayoutBottomChartBinding rather than a raw View, so callers reach the
   * included layout through its binding type.
   */
  @NonNull
  public final LayoutBottomChartBinding lyMsg;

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

  private LayoutHeadSmartReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintChart, @NonNull LayoutBottomChartBinding lyMsg,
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
  public static LayoutHeadSmartReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadSmartReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_head_smart_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadSmartReviewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its id.
    int id;
    // id always holds the last id looked up, so after a break it names the first child missing in
    // the order below. If both rv_chart and tv_explain were absent, the message would name
    // rv_chart.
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
      // The included root is looked up first and only then wrapped, so a missing ly_msg is
      // reported by this method under its own id.
      LayoutBottomChartBinding binding_lyMsg = LayoutBottomChartBinding.bind(lyMsg);

      id = R.id.rv_chart;
      RecyclerView rvChart = ViewBindings.findChildViewById(rootView, id);
      if (rvChart == null) {
        break missingId;
      }

      // This id comes from the com.pay R class, not the com.rentadex one imported above.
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new LayoutHeadSmartReviewBinding((ConstraintLayout) rootView, constraintChart,
          binding_lyMsg, rvChart, tvExplain, tvMasteredTag, tvToLearnTag, tvUnskilledTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
