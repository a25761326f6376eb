/*
 * Wraps the item_vip_course_tab layout in an object holding its LinearLayout root and its two text
 * views, tv_vipTabBadge and tv_vipTabTitle. Both inflate overloads end in bind, which requires
 * both views and throws a NullPointerException naming whichever is missing first.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

public final class ItemVipCourseTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVipTabBadge;

  @NonNull
  public final TextView tvVipTabTitle;

  private ItemVipCourseTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tvVipTabBadge,
      @NonNull TextView tvVipTabTitle) {
    this.rootView = rootView;
    this.tvVipTabBadge = tvVipTabBadge;
    this.tvVipTabTitle = tvVipTabTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipCourseTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCourseTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. A given parent only shapes the root's layout params, and
    // addView attaches the root only on request.
    View root = inflater.inflate(R.layout.item_vip_course_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCourseTabBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // If rootView is not a ViewGroup, findChildViewById finds nothing, so the badge lookup fails
    // first and the message names tv_vipTabBadge.
    missingId: {
      id = R.id.tv_vipTabBadge;
      TextView tvVipTabBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTabBadge == null) {
        break missingId;
      }

      id = R.id.tv_vipTabTitle;
      TextView tvVipTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTabTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ItemVipCourseTabBinding((LinearLayout) rootView, tvVipTabBadge, tvVipTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
