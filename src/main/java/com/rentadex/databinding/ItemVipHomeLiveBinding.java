/*
 * Gives typed access to ten views of the item_vip_home_live layout, including a RecyclerView and a
 * LinearLayout. The inflate overloads inflate the layout and pass its root to bind, which resolves
 * each id in turn and stops at the first one that is absent. Only a complete set of non-null views
 * reaches the private constructor, so callers can use every public field without null checks.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemVipHomeLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVipLive;

  @NonNull
  public final LinearLayout linearVipTime;

  @NonNull
  public final RecyclerView rvLive;

  @NonNull
  public final TextView tvLiveTeacher;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvVipDay;

  @NonNull
  public final TextView tvVipHour;

  @NonNull
  public final TextView tvVipMinute;

  @NonNull
  public final TextView tvVipSecond;

  /**
   * Private: instances come only from bind, after every argument has been found.
   */
  private ItemVipHomeLiveBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivVipLive,
      @NonNull LinearLayout linearVipTime, @NonNull RecyclerView rvLive,
      @NonNull TextView tvLiveTeacher, @NonNull TextView tvLiveTime, @NonNull TextView tvLiveTitle,
      @NonNull TextView tvVipDay, @NonNull TextView tvVipHour, @NonNull TextView tvVipMinute,
      @NonNull TextView tvVipSecond) {
    this.rootView = rootView;
    this.ivVipLive = ivVipLive;
    this.linearVipTime = linearVipTime;
    this.rvLive = rvLive;
    this.tvLiveTeacher = tvLiveTeacher;
    this.tvLiveTime = tvLiveTime;
    this.tvLiveTitle = tvLiveTitle;
    this.tvVipDay = tvVipDay;
    this.tvVipHour = tvVipHour;
    this.tvVipMinute = tvVipMinute;
    this.tvVipSecond = tvVipSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_ attributes on the layout's root are ignored, and a container that
   * later adds the view supplies its own default layout params.
   */
  @NonNull
  public static ItemVipHomeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipHomeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but the view is not attached here, so the returned view is
    // the layout's own root, which bind needs. Attaching follows only when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_vip_home_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipHomeLiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // If rootView is not a ViewGroup, findChildViewById finds nothing and the first id,
    // iv_vip_live, is reported. A view found under an id but of another class fails with
    // ClassCastException at the assignment.
    missingId: {
      id = R.id.iv_vip_live;
      ImageView ivVipLive = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLive == null) {
        break missingId;
      }

      id = R.id.linear_vip_time;
      LinearLayout linearVipTime = ViewBindings.findChildViewById(rootView, id);
      if (linearVipTime == null) {
        break missingId;
      }

      id = R.id.rv_live;
      RecyclerView rvLive = ViewBindings.findChildViewById(rootView, id);
      if (rvLive == null) {
        break missingId;
      }

      id = R.id.tv_live_teacher;
      TextView tvLiveTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTeacher == null) {
        break missingId;
      }

      id = R.id.tv_live_time;
      TextView tvLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_day;
      TextView tvVipDay = ViewBindings.findChildViewById(rootView, id);
      if (tvVipDay == null) {
        break missingId;
      }

      id = R.id.tv_vip_hour;
      TextView tvVipHour = ViewBindings.findChildViewById(rootView, id);
      if (tvVipHour == null) {
        break missingId;
      }

      id = R.id.tv_vip_minute;
      TextView tvVipMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvVipMinute == null) {
        break missingId;
      }

      id = R.id.tv_vip_second;
      TextView tvVipSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvVipSecond == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout, and another root type throws
      // ClassCastException here even when all ten child views were found.
      return new ItemVipHomeLiveBinding((ConstraintLayout) rootView, ivVipLive, linearVipTime,
          rvLive, tvLiveTeacher, tvLiveTime, tvLiveTitle, tvVipDay, tvVipHour, tvVipMinute,
          tvVipSecond);
    }
    // Gives a name such as "com.rentadex:id/tv_vip_second" for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the unchecked exception surfaces a layout mismatch at bind
    // time instead of leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
