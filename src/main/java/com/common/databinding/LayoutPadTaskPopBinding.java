/*
 * Binds the inflated layout_pad_task_pop layout to typed view references. inflate creates the view
 * tree and hands it to bind. bind looks up six required descendants by ID and wraps them, with the
 * ConstraintLayout root, in a new instance. Any missing child ends binding with a
 * NullPointerException naming that ID, so the layout's IDs and view types must match the field
 * types here.
 */
package com.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.R;

public final class LayoutPadTaskPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnGoStudy;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ConstraintLayout constraintTaskPop;

  @NonNull
  public final ImageView ivTaskPopClose;

  @NonNull
  public final RecyclerView rvTaskPop;

  @NonNull
  public final TextView tvTaskPopTitle;

  /**
   * Private, so instances come only from bind, which has already checked each view for null.
   */
  private LayoutPadTaskPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGoStudy, @NonNull ConstraintLayout constraintBottom,
      @NonNull ConstraintLayout constraintTaskPop, @NonNull ImageView ivTaskPopClose,
      @NonNull RecyclerView rvTaskPop, @NonNull TextView tvTaskPopTitle) {
    this.rootView = rootView;
    this.btnGoStudy = btnGoStudy;
    this.constraintBottom = constraintBottom;
    this.constraintTaskPop = constraintTaskPop;
    this.ivTaskPopClose = ivTaskPopClose;
    this.rvTaskPop = rvTaskPop;
    this.tvTaskPopTitle = tvTaskPopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPadTaskPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPadTaskPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches below, so the parent only supplies the root's layout
    // params. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.layout_pad_task_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPadTaskPopBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break out of this block it still holds the ID of
    // the first view not found, which the message below reports.
    missingId: {
      id = R.id.btn_goStudy;
      TextView btnGoStudy = ViewBindings.findChildViewById(rootView, id);
      if (btnGoStudy == null) {
        break missingId;
      }

      id = R.id.constraint_bottom;
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.constraint_taskPop;
      ConstraintLayout constraintTaskPop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTaskPop == null) {
        break missingId;
      }

      id = R.id.iv_taskPopClose;
      ImageView ivTaskPopClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskPopClose == null) {
        break missingId;
      }

      id = R.id.rv_taskPop;
      RecyclerView rvTaskPop = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskPop == null) {
        break missingId;
      }

      id = R.id.tv_taskPopTitle;
      TextView tvTaskPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskPopTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new LayoutPadTaskPopBinding((ConstraintLayout) rootView, btnGoStudy, constraintBottom,
          constraintTaskPop, ivTaskPopClose, rvTaskPop, tvTaskPopTitle);
    }
    // Example: if btn_goStudy is found but constraint_bottom is not, id holds
    // R.id.constraint_bottom and the message ends with its resource name, of the form
    // package:id/constraint_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
