/*
 * Binds the item_smart_review_chart layout, whose root is a LinearLayout, to five typed child
 * references. inflate builds the tree and hands it to bind. bind fetches relative_chartItem,
 * tv_chapterName, view_line, view_mastered and view_unskilled in that order and stops at the first
 * missing one with a NullPointerException naming it. Success returns an immutable holder, and
 * getRoot gives back the LinearLayout that bind received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemSmartReviewChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relativeChartItem;

  @NonNull
  public final TextView tvChapterName;

  /**
   * This field and the two after it are typed only as View, so a caller needing a subclass API
   * must cast them.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewMastered;

  @NonNull
  public final View viewUnskilled;

  private ItemSmartReviewChartBinding(@NonNull LinearLayout rootView,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartReviewChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartReviewChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent.
    // addView then attaches it only on request, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_smart_review_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartReviewChartBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw after this block. The shared id variable then holds the
    // id that failed, so the report names the exact view.
    missingId: {
      id = R.id.relative_chartItem;
      // The lookup covers the children of rootView and their subtrees, never rootView itself.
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

      // If the root in the layout is not a LinearLayout, this cast throws ClassCastException, and
      // only after all five children were found.
      return new ItemSmartReviewChartBinding((LinearLayout) rootView, relativeChartItem,
          tvChapterName, viewLine, viewMastered, viewUnskilled);
    }
    // For example, a missing view_mastered leaves id at R.id.view_mastered, whose resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
