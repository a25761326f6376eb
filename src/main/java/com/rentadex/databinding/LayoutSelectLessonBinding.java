/*
 * Binds layout_select_lesson, a LinearLayout root with two RelativeLayout containers, two
 * ImageViews and two TextViews, all exposed as public final fields. inflate builds the tree and
 * calls bind. bind looks up change_plan, change_status, iv_vip_down, iv_vip_up, tv_vip_status and
 * tv_vip_task in that order. The binding is created only when all six are found; otherwise the
 * first missing view is named in a NullPointerException.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class LayoutSelectLessonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout changePlan;

  @NonNull
  public final RelativeLayout changeStatus;

  @NonNull
  public final ImageView ivVipDown;

  @NonNull
  public final ImageView ivVipUp;

  @NonNull
  public final TextView tvVipStatus;

  @NonNull
  public final TextView tvVipTask;

  /**
   * Called only from bind after all six views have passed null checks, so no field is null.
   */
  private LayoutSelectLessonBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout changePlan, @NonNull RelativeLayout changeStatus,
      @NonNull ImageView ivVipDown, @NonNull ImageView ivVipUp, @NonNull TextView tvVipStatus,
      @NonNull TextView tvVipTask) {
    this.rootView = rootView;
    this.changePlan = changePlan;
    this.changeStatus = changeStatus;
    this.ivVipDown = ivVipDown;
    this.ivVipUp = ivVipUp;
    this.tvVipStatus = tvVipStatus;
    this.tvVipTask = tvVipTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the placement of getRoot() to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps root as the layout's own view; the parent must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_select_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectLessonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id set to that view, skipping all later
    // lookups.
    missingId: {
      id = R.id.change_plan;
      RelativeLayout changePlan = ViewBindings.findChildViewById(rootView, id);
      if (changePlan == null) {
        break missingId;
      }

      id = R.id.change_status;
      RelativeLayout changeStatus = ViewBindings.findChildViewById(rootView, id);
      if (changeStatus == null) {
        break missingId;
      }

      id = R.id.iv_vip_down;
      ImageView ivVipDown = ViewBindings.findChildViewById(rootView, id);
      if (ivVipDown == null) {
        break missingId;
      }

      id = R.id.iv_vip_up;
      ImageView ivVipUp = ViewBindings.findChildViewById(rootView, id);
      if (ivVipUp == null) {
        break missingId;
      }

      id = R.id.tv_vip_status;
      TextView tvVipStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVipStatus == null) {
        break missingId;
      }

      id = R.id.tv_vip_task;
      TextView tvVipTask = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTask == null) {
        break missingId;
      }

      // Requires a LinearLayout root; otherwise the cast throws a ClassCastException.
      return new LayoutSelectLessonBinding((LinearLayout) rootView, changePlan, changeStatus,
          ivVipDown, ivVipUp, tvVipStatus, tvVipTask);
    }
    // Example: if change_plan and change_status exist but iv_vip_down does not, the message names
    // iv_vip_down and the last three ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
