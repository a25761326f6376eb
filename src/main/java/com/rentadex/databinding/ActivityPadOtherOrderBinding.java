/*
 * Gives typed access to an order list screen: a ConstraintLayout root with a title bar, a
 * RecyclerView, a reminder TextView, and a bottom ConstraintLayout holding an add button. inflate
 * creates the view from activity_pad_other_order and passes it to bind. bind takes the root as
 * activityAddTeacher and then looks up five children in order. It returns a binding only if all
 * five are found, and otherwise throws an exception naming the first missing id. The root view is
 * kept twice, as rootView and as activityAddTeacher.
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

public final class ActivityPadOtherOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, taken from the root without a lookup, so it can never
   * trigger the missing-id exception.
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
   * Private, so instances come only from bind after all five lookups succeed.
   */
  private ActivityPadOtherOrderBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityPadOtherOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPadOtherOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, and that root is
    // what bind needs.
    View root = inflater.inflate(com.rentadex.R.layout.activity_pad_other_order, parent, false);
    // attachToParent true with a null parent makes this addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPadOtherOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails here with
      // ClassCastException instead of the missing-id exception.
      ConstraintLayout activityAddTeacher = (ConstraintLayout) rootView;

      id = com.rentadex.R.id.btn_addTeacher;
      Button btnAddTeacher = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTeacher == null) {
        break missingId;
      }

      // This id and tv_remind come from com.pay.R, the others from com.rentadex.R. Each must match
      // the id the layout uses, or bind throws.
      id = R.id.constraint_bottom;
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = com.rentadex.R.id.rv_otherOrder;
      RecyclerView rvOtherOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherOrder == null) {
        break missingId;
      }

      id = com.rentadex.R.id.titleBar_order;
      TemplateTitle titleBarOrder = ViewBindings.findChildViewById(rootView, id);
      if (titleBarOrder == null) {
        break missingId;
      }

      // If the four earlier lookups succeed and this one fails, id equals R.id.tv_remind when the
      // block is left, and the exception names that view.
      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as activityAddTeacher, so both fields refer to
      // one view.
      return new ActivityPadOtherOrderBinding((ConstraintLayout) rootView, activityAddTeacher,
          btnAddTeacher, constraintBottom, rvOtherOrder, titleBarOrder, tvRemind);
    }
    // Turns the numeric id into its "package:type/entry" resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
