/*
 * Binds the task row layout, whose LinearLayout root holds a status text, a time text, a left-side
 * view and a RecyclerView of subtasks. Both inflate overloads end in bind. bind finds the four
 * children in a fixed order and fails fast with the first missing id.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemVipTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvVipSubTask;

  @NonNull
  public final TextView tvVipStatus;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final View viewVipLeft;

  private ItemVipTaskBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvVipSubTask,
      @NonNull TextView tvVipStatus, @NonNull TextView tvVipTime, @NonNull View viewVipLeft) {
    this.rootView = rootView;
    this.rvVipSubTask = rvVipSubTask;
    this.tvVipStatus = tvVipStatus;
    this.tvVipTime = tvVipTime;
    this.viewVipLeft = viewVipLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is never attached and its layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv_vip_subTask is checked first. If it is absent along with later children, the error
      // names it rather than tv_vip_status, tv_vip_time or view_vip_left.
      id = R.id.rv_vip_subTask;
      RecyclerView rvVipSubTask = ViewBindings.findChildViewById(rootView, id);
      if (rvVipSubTask == null) {
        break missingId;
      }

      id = R.id.tv_vip_status;
      TextView tvVipStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVipStatus == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      id = R.id.view_vip_left;
      // viewVipLeft is typed as plain View, so a view of any class with this id is accepted.
      View viewVipLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewVipLeft == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new ItemVipTaskBinding((LinearLayout) rootView, rvVipSubTask, tvVipStatus, tvVipTime,
          viewVipLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
