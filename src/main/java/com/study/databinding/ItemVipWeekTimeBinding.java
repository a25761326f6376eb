/*
 * Binds the week time item layout to a holder with a FrameLayout root, an inner FrameLayout
 * container, and TextViews for the time and a badge. inflate builds the tree from the layout
 * resource and passes it to bind, and bind can also be given a tree inflated elsewhere. The holder
 * is built only after all three children are found, and otherwise an exception names the first one
 * missing.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

public final class ItemVipWeekTimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Also a FrameLayout, but found by id beneath the root, so it is not the same view that getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout layoutWeekTimeRoot;

  @NonNull
  public final TextView tvWeekTime;

  @NonNull
  public final TextView tvWeekTimeBadge;

  private ItemVipWeekTimeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutWeekTimeRoot, @NonNull TextView tvWeekTime,
      @NonNull TextView tvWeekTimeBadge) {
    this.rootView = rootView;
    this.layoutWeekTimeRoot = layoutWeekTimeRoot;
    this.tvWeekTime = tvWeekTime;
    this.tvWeekTimeBadge = tvWeekTimeBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipWeekTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipWeekTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only, and attaching happens afterwards through addView
    // when requested. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_week_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipWeekTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The container is looked up first, then the time and badge texts. If only tv_weekTimeBadge is
    // missing, the break runs with id set to R.id.tv_weekTimeBadge, and getResourceName turns that
    // into the text of the message.
    missingId: {
      id = R.id.layout_weekTimeRoot;
      FrameLayout layoutWeekTimeRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeekTimeRoot == null) {
        break missingId;
      }

      id = R.id.tv_weekTime;
      TextView tvWeekTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekTime == null) {
        break missingId;
      }

      id = R.id.tv_weekTimeBadge;
      TextView tvWeekTimeBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekTimeBadge == null) {
        break missingId;
      }

      // rootView has to be a FrameLayout, or this cast throws ClassCastException.
      return new ItemVipWeekTimeBinding((FrameLayout) rootView, layoutWeekTimeRoot, tvWeekTime,
          tvWeekTimeBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
