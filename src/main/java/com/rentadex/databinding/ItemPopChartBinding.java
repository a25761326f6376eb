/*
 * Turns the item_pop_chart layout, rooted in a ConstraintLayout, into an object holding a text
 * view and a plain View found under it. Both inflate overloads end in bind, which throws with the
 * resource name of the first of the two ids it cannot find.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemPopChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final View viewStatus;

  private ItemPopChartBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCount,
      @NonNull View viewStatus) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is manual below, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_pop_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopChartBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.view_status;
      // Typed as View, so any view class under view_status satisfies the lookup.
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new ItemPopChartBinding((ConstraintLayout) rootView, tvCount, viewStatus);
    }
    // If tv_count is missing, view_status is never searched and id names tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
