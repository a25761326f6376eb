/*
 * Binds the item_home_course layout, where the root ConstraintLayout doubles as constraintCourse
 * and a RecyclerView and two TextViews are found beneath it. Both inflate methods end in bind,
 * which checks rv_course_list, then tv_allCourse, then tv_title. It throws a NullPointerException
 * naming the first of these that is missing, and builds the binding only when all three exist.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemHomeCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind takes it from the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout constraintCourse;

  @NonNull
  public final RecyclerView rvCourseList;

  @NonNull
  public final TextView tvAllCourse;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCourse, @NonNull RecyclerView rvCourseList,
      @NonNull TextView tvAllCourse, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintCourse = constraintCourse;
    this.rvCourseList = rvCourseList;
    this.tvAllCourse = tvAllCourse;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the returned view is the layout root; attaching happens
    // below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // A cast of the root, not a lookup; a root that is not a ConstraintLayout throws
      // ClassCastException before any child is searched.
      ConstraintLayout constraintCourse = (ConstraintLayout) rootView;

      id = R.id.rv_course_list;
      RecyclerView rvCourseList = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseList == null) {
        break missingId;
      }

      id = R.id.tv_allCourse;
      TextView tvAllCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCourse == null) {
        break missingId;
      }

      // This ID is read from the com.pay package's R class, not this package's R. The title child
      // must carry that resource ID for the lookup to succeed.
      id = com.pay.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHomeCourseBinding((ConstraintLayout) rootView, constraintCourse, rvCourseList,
          tvAllCourse, tvTitle);
    }
    // Turns the numeric ID into its full resource name so the message names the view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
