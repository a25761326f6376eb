/*
 * Holds typed references to a course selection panel: a LinearLayout, a RecyclerView of course
 * statuses and a dismiss text view, all under a ConstraintLayout root. inflate builds the tree and
 * delegates to bind. bind finds each child by id and constructs the binding only when all three
 * exist. Callers keep the instance and reach views through its fields.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class LayoutCourseSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout mLinearLayout;

  @NonNull
  public final RecyclerView rvCourseStatus;

  @NonNull
  public final TextView tvCourseDismiss;

  private LayoutCourseSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout mLinearLayout, @NonNull RecyclerView rvCourseStatus,
      @NonNull TextView tvCourseDismiss) {
    this.rootView = rootView;
    this.mLinearLayout = mLinearLayout;
    this.rvCourseStatus = rvCourseStatus;
    this.tvCourseDismiss = tvCourseDismiss;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value the inflated root, while a non-null parent still
    // sets its layout params. With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_course_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseSelectionBinding bind(@NonNull View rootView) {
    // On a failed lookup, id names the missing view.
    int id;
    // Lookups happen in the order listed. The first null breaks here with id pointing at that
    // view, and the later ones are never tried.
    missingId: {
      id = R.id.mLinearLayout;
      LinearLayout mLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLinearLayout == null) {
        break missingId;
      }

      id = R.id.rv_courseStatus;
      RecyclerView rvCourseStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseStatus == null) {
        break missingId;
      }

      id = R.id.tv_course_dismiss;
      TextView tvCourseDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDismiss == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three lookups succeed. A root of
      // another type then throws ClassCastException instead of the missing-view error.
      return new LayoutCourseSelectionBinding((ConstraintLayout) rootView, mLinearLayout,
          rvCourseStatus, tvCourseDismiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
