/*
 * Wraps the item_course_class layout, whose ConstraintLayout root is exposed both through getRoot
 * and as constraintCourseClass, alongside a RecyclerView and two TextViews. inflate creates the
 * tree and bind collects the three child views, failing with a NullPointerException that names the
 * first one missing.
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

public final class ItemCourseClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintCourseClass;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvCourseCut;

  private ItemCourseClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCourseClass, @NonNull RecyclerView rvCourse,
      @NonNull TextView tvCourse, @NonNull TextView tvCourseCut) {
    this.rootView = rootView;
    this.constraintCourseClass = constraintCourseClass;
    this.rvCourse = rvCourse;
    this.tvCourse = tvCourse;
    this.tvCourseCut = tvCourseCut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    // Inflating with attachToRoot false still lets the parent supply layout params.
    View root = inflater.inflate(R.layout.item_course_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseClassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used directly instead of being looked up, because findChildViewById only
      // searches below the root. There is no null check for it, and a root that is not a
      // ConstraintLayout throws ClassCastException here before any lookup.
      ConstraintLayout constraintCourseClass = (ConstraintLayout) rootView;

      // With rv_course found and tv_course missing, id ends as R.id.tv_course, and that name goes
      // into the exception.
      id = R.id.rv_course;
      RecyclerView rvCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvCourse == null) {
        break missingId;
      }

      id = R.id.tv_course;
      TextView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tv_course_cut;
      TextView tvCourseCut = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCut == null) {
        break missingId;
      }

      return new ItemCourseClassBinding((ConstraintLayout) rootView, constraintCourseClass,
          rvCourse, tvCourse, tvCourseCut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
