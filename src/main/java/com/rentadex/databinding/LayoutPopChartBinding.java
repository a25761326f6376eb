/*
 * Wraps the inflated pop chart layout so callers reach its root ConstraintLayout and its one
 * RecyclerView through typed fields instead of repeated ID lookups. Both inflate overloads inflate
 * the layout and hand the result to bind. bind looks the RecyclerView up by ID and builds the
 * holder, and it can also be called directly on a view inflated elsewhere.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class LayoutPopChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPopChart;

  private LayoutPopChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPopChart) {
    this.rootView = rootView;
    this.rvPopChart = rvPopChart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so it can supply layout params, and the add is done
    // by hand below. Because of that, attachToParent true with a null parent throws when addView
    // is called.
    View root = inflater.inflate(R.layout.layout_pop_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_popChart;
      RecyclerView rvPopChart = ViewBindings.findChildViewById(rootView, id);
      if (rvPopChart == null) {
        break missingId;
      }

      return new LayoutPopChartBinding((ConstraintLayout) rootView, rvPopChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
