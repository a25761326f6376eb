/*
 * Connects the activity_other_order layout to typed fields: an add-teacher button, a bottom
 * container, a list, a title bar and a reminder text. inflate creates the tree, and bind treats
 * the root itself as activityAddTeacher. bind then finds the remaining five views by id. A binding
 * object is built only when all of them exist; otherwise bind throws a NullPointerException naming
 * the first missing view.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.TemplateTitle;
import com.pay.R;

/**
 * The unqualified R in this file is com.pay.R. The layout and the titleBar_order id are named
 * through com.rentadex.R instead.
 */
public final class ActivityOtherOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: it is the layout root, the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout activityAddTeacher;

  @NonNull
  public final Button btnAddTeacher;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final RecyclerView rvOtherOrder;

  @NonNull
  public final TemplateTitle titleBarOrder;

  @NonNull
  public final TextView tvRemind;

  /**
   * Private; only bind calls it, passing the root twice, once as rootView and once as
   * activityAddTeacher.
   */
  private ActivityOtherOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityAddTeacher, @NonNull Button btnAddTeacher,
      @NonNull ConstraintLayout constraintBottom, @NonNull RecyclerView rvOtherOrder,
      @NonNull TemplateTitle titleBarOrder, @NonNull TextView tvRemind) {
    this.rootView = rootView;
    this.activityAddTeacher = activityAddTeacher;
    this.btnAddTeacher = btnAddTeacher;
    this.constraintBottom = constraintBottom;
    this.rvOtherOrder = rvOtherOrder;
    this.titleBarOrder = titleBarOrder;
    this.tvRemind = tvRemind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the result is a detached tree whose root has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so bind receives the layout root rather than the parent.
    View root = inflater.inflate(com.rentadex.R.layout.activity_other_order, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent has to be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException before any id is checked.
      ConstraintLayout activityAddTeacher = (ConstraintLayout) rootView;

      // Each lookup stores its id first, so a break leaves id naming the missing view for the code
      // after the block.
      id = R.id.btn_addTeacher;
      Button btnAddTeacher = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTeacher == null) {
        break missingId;
      }

      id = R.id.constraint_bottom;
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.rv_other_order;
      RecyclerView rvOtherOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherOrder == null) {
        break missingId;
      }

      // The id lands in the same variable as the others, so a missing title bar is reported by
      // name in the same way, whichever R class supplied the value.
      id = com.rentadex.R.id.titleBar_order;
      TemplateTitle titleBarOrder = ViewBindings.findChildViewById(rootView, id);
      if (titleBarOrder == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so each argument is non-null.
      return new ActivityOtherOrderBinding((ConstraintLayout) rootView, activityAddTeacher,
          btnAddTeacher, constraintBottom, rvOtherOrder, titleBarOrder, tvRemind);
    }
    // Reached only by a break; getResourceName turns the stored id into a readable name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
