/*
 * Holds typed references to the five required child views of the item_pad_smart_review_chart
 * layout: a RelativeLayout, a TextView and three plain Views. inflate makes the tree and calls
 * bind. bind finds each child by id below the root and either builds the holder or throws
 * NullPointerException naming the first id it could not find.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemPadSmartReviewChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout relativeChartItem;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewMastered;

  @NonNull
  public final View viewUnskilled;

  private ItemPadSmartReviewChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout relativeChartItem, @NonNull TextView tvChapterName,
      @NonNull View viewLine, @NonNull View viewMastered, @NonNull View viewUnskilled) {
    this.rootView = rootView;
    this.relativeChartItem = relativeChartItem;
    this.tvChapterName = tvChapterName;
    this.viewLine = viewLine;
    this.viewMastered = viewMastered;
    this.viewUnskilled = viewUnskilled;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPadSmartReviewChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPadSmartReviewChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; addView below attaches instead and throws if
    // parent is null.
    View root = inflater.inflate(R.layout.item_pad_smart_review_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPadSmartReviewChartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups go relative_chartItem, tv_chapterName, view_line, view_mastered, view_unskilled, and
    // the first null one is the one named in the exception.
    missingId: {
      id = R.id.relative_chartItem;
      RelativeLayout relativeChartItem = ViewBindings.findChildViewById(rootView, id);
      if (relativeChartItem == null) {
        break missingId;
      }

      id = R.id.tv_chapterName;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_mastered;
      View viewMastered = ViewBindings.findChildViewById(rootView, id);
      if (viewMastered == null) {
        break missingId;
      }

      id = R.id.view_unskilled;
      View viewUnskilled = ViewBindings.findChildViewById(rootView, id);
      if (viewUnskilled == null) {
        break missingId;
      }

      // The root is cast only here, after all five children were found, so a wrong root type
      // surfaces as ClassCastException rather than as a missing view.
      return new ItemPadSmartReviewChartBinding((ConstraintLayout) rootView, relativeChartItem,
          tvChapterName, viewLine, viewMastered, viewUnskilled);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
