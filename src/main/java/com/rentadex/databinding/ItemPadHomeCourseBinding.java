/*
 * Gives typed access to the item_pad_home_course layout: a ConstraintLayout root holding a
 * RecyclerView and two TextViews. An inflate overload produces the top view, and bind resolves the
 * three children by id, throwing with the name of the first one that is absent. The root itself
 * fills constraintCourse, so that field and getRoot return the same object.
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

public final class ItemPadHomeCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintCourse;

  @NonNull
  public final RecyclerView rvCourseList;

  @NonNull
  public final TextView tvAllCourse;

  @NonNull
  public final TextView tvTitle;

  private ItemPadHomeCourseBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemPadHomeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPadHomeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout's top view, not parent, for bind
    // to cast.
    View root = inflater.inflate(R.layout.item_pad_home_course, parent, false);
    // This branch calls addView on parent, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPadHomeCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // No lookup is done for this field; it is the root cast directly, and a root of another
      // class throws ClassCastException here.
      ConstraintLayout constraintCourse = (ConstraintLayout) rootView;

      id = R.id.rv_courseList;
      RecyclerView rvCourseList = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseList == null) {
        break missingId;
      }

      // Checked only after rv_courseList is found, so if both views are absent the message names
      // rv_courseList.
      id = R.id.tv_allCourse;
      TextView tvAllCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCourse == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three lookups succeeded; the same root object is passed as both rootView and
      // constraintCourse.
      return new ItemPadHomeCourseBinding((ConstraintLayout) rootView, constraintCourse,
          rvCourseList, tvAllCourse, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
