/*
 * Wraps the item_course_status layout, a ConstraintLayout holding one Button and five TextViews,
 * all of which are required. Both inflate overloads pass the new tree to bind, and bind may also
 * be called on an existing tree. It returns a binding only when every view is present and
 * otherwise throws a NullPointerException naming the first missing ID in lookup order.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemCourseStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final TextView tvCourseTerm;

  @NonNull
  public final TextView tvCourseTime;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvCourseTz;

  @NonNull
  public final TextView tvCourseZt;

  /**
   * Private constructor, so bind supplies only views that passed their null checks.
   */
  private ItemCourseStatusBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSelect,
      @NonNull TextView tvCourseTerm, @NonNull TextView tvCourseTime,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvCourseTz, @NonNull TextView tvCourseZt) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.tvCourseTerm = tvCourseTerm;
    this.tvCourseTime = tvCourseTime;
    this.tvCourseTitle = tvCourseTitle;
    this.tvCourseTz = tvCourseTz;
    this.tvCourseZt = tvCourseZt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent fails at addView. False is always passed to the
    // inflater, so attaching happens only in the addView call below.
    View root = inflater.inflate(R.layout.item_course_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseStatusBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when several views are missing only the earliest in this
    // order is reported. For example, a layout lacking both tv_courseTime and tv_courseZt throws
    // for tv_courseTime.
    missingId: {
      id = R.id.btn_select;
      Button btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.tv_courseTerm;
      TextView tvCourseTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTerm == null) {
        break missingId;
      }

      id = R.id.tv_courseTime;
      TextView tvCourseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTime == null) {
        break missingId;
      }

      id = R.id.tv_courseTitle;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_courseTz;
      TextView tvCourseTz = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTz == null) {
        break missingId;
      }

      id = R.id.tv_courseZt;
      TextView tvCourseZt = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseZt == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens last, so a root of another type passes all lookups and
      // then throws ClassCastException.
      return new ItemCourseStatusBinding((ConstraintLayout) rootView, btnSelect, tvCourseTerm,
          tvCourseTime, tvCourseTitle, tvCourseTz, tvCourseZt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
