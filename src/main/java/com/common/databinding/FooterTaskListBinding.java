/*
 * Inflates the footer_task_list layout and keeps typed references to nine of its child views, so
 * callers need no findViewById calls. Both inflate overloads build the view tree and pass it to
 * bind. bind can also wrap a tree that was inflated elsewhere. bind looks up each child by id, and
 * the private constructor stores them in final fields only after all are found. Otherwise bind
 * throws, so an instance never holds a null view.
 */
package com.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.common.R;
import com.google.android.material.tabs.TabLayout;

public final class FooterTaskListBinding implements ViewBinding {
  /**
   * Root of the bound tree, reached only through getRoot, which returns it typed as
   * ConstraintLayout rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintViewFlipper;

  @NonNull
  public final ImageView ivDynamic1;

  @NonNull
  public final ImageView ivDynamic2;

  @NonNull
  public final ViewFlipper mViewFlipper;

  @NonNull
  public final TabLayout tabTask;

  @NonNull
  public final TextView tvTaskHistory;

  @NonNull
  public final TextView tvTaskList;

  @NonNull
  public final TextView tvTaskStatus;

  @NonNull
  public final ViewPager2 vp2Task;

  /**
   * Private, so bind is the only way to build an instance and every argument has already been
   * found before it is stored.
   */
  private FooterTaskListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintViewFlipper, @NonNull ImageView ivDynamic1,
      @NonNull ImageView ivDynamic2, @NonNull ViewFlipper mViewFlipper, @NonNull TabLayout tabTask,
      @NonNull TextView tvTaskHistory, @NonNull TextView tvTaskList, @NonNull TextView tvTaskStatus,
      @NonNull ViewPager2 vp2Task) {
    this.rootView = rootView;
    this.constraintViewFlipper = constraintViewFlipper;
    this.ivDynamic1 = ivDynamic1;
    this.ivDynamic2 = ivDynamic2;
    this.mViewFlipper = mViewFlipper;
    this.tabTask = tabTask;
    this.tvTaskHistory = tvTaskHistory;
    this.tvTaskList = tvTaskList;
    this.tvTaskStatus = tvTaskStatus;
    this.vp2Task = vp2Task;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root. attachToRoot
    // stays false, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.footer_task_list, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterTaskListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported.
    int id;
    // A break leaves this labeled block, skips the return and falls through to the throw, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.constraint_viewFlipper;
      ConstraintLayout constraintViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (constraintViewFlipper == null) {
        break missingId;
      }

      id = R.id.iv_dynamic1;
      ImageView ivDynamic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamic1 == null) {
        break missingId;
      }

      id = R.id.iv_dynamic2;
      ImageView ivDynamic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamic2 == null) {
        break missingId;
      }

      id = R.id.mViewFlipper;
      ViewFlipper mViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (mViewFlipper == null) {
        break missingId;
      }

      id = R.id.tabTask;
      TabLayout tabTask = ViewBindings.findChildViewById(rootView, id);
      if (tabTask == null) {
        break missingId;
      }

      id = R.id.tv_taskHistory;
      TextView tvTaskHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskHistory == null) {
        break missingId;
      }

      id = R.id.tv_taskList;
      TextView tvTaskList = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskList == null) {
        break missingId;
      }

      id = R.id.tv_taskStatus;
      TextView tvTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStatus == null) {
        break missingId;
      }

      id = R.id.vp2_task;
      ViewPager2 vp2Task = ViewBindings.findChildViewById(rootView, id);
      if (vp2Task == null) {
        break missingId;
      }

      // The root itself is cast, so a view that is not a ConstraintLayout makes bind throw
      // ClassCastException.
      return new FooterTaskListBinding((ConstraintLayout) rootView, constraintViewFlipper,
          ivDynamic1, ivDynamic2, mViewFlipper, tabTask, tvTaskHistory, tvTaskList, tvTaskStatus,
          vp2Task);
    }
    // Builds the full resource name of the failed id. If iv_dynamic2 and vp2_task are both absent,
    // only iv_dynamic2 is named, because the lookup stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
