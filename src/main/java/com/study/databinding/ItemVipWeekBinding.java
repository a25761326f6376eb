/*
 * Binds a week item layout whose FrameLayout root wraps a ConstraintLayout container and three
 * TextViews for the badge, label and number. Both inflate overloads hand the inflated tree to
 * bind, which resolves all four children by id before building the holder. The container and the
 * root are separate views, so settings meant for the inner box go on layoutWeekRoot, not getRoot.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

public final class ItemVipWeekBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ConstraintLayout found by id under the FrameLayout root, distinct from the object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutWeekRoot;

  @NonNull
  public final TextView tvWeekBadge;

  @NonNull
  public final TextView tvWeekLabel;

  @NonNull
  public final TextView tvWeekNo;

  private ItemVipWeekBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout layoutWeekRoot, @NonNull TextView tvWeekBadge,
      @NonNull TextView tvWeekLabel, @NonNull TextView tvWeekNo) {
    this.rootView = rootView;
    this.layoutWeekRoot = layoutWeekRoot;
    this.tvWeekBadge = tvWeekBadge;
    this.tvWeekLabel = tvWeekLabel;
    this.tvWeekNo = tvWeekNo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent's layout parameters apply without adding the
    // view twice, and the explicit addView below does the attaching. A null parent works only with
    // attachToParent false.
    View root = inflater.inflate(R.layout.item_vip_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipWeekBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Four lookups run in a fixed order: the container first, then badge, label and number. If the
    // first three are found and tv_weekNo is not, id ends as R.id.tv_weekNo and the thrown message
    // names that resource.
    missingId: {
      id = R.id.layout_weekRoot;
      ConstraintLayout layoutWeekRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeekRoot == null) {
        break missingId;
      }

      id = R.id.tv_weekBadge;
      TextView tvWeekBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekBadge == null) {
        break missingId;
      }

      id = R.id.tv_weekLabel;
      TextView tvWeekLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekLabel == null) {
        break missingId;
      }

      id = R.id.tv_weekNo;
      TextView tvWeekNo = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekNo == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if the tree's root is of another type.
      return new ItemVipWeekBinding((FrameLayout) rootView, layoutWeekRoot, tvWeekBadge, tvWeekLabel,
          tvWeekNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
