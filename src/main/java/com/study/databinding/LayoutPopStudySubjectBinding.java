/*
 * Binds layout_pop_study_subject, whose LinearLayout root is exposed both as the root and as
 * mLinearLayout, together with a RadioGroup, a RecyclerView and two RadioButton children. bind
 * casts the root first, then resolves the four children by id, and constructs the binding only
 * when all are found. The inflate overloads build the tree and route it through bind.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

public final class LayoutPopStudySubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root rather than
   * looking it up.
   */
  @NonNull
  public final LinearLayout mLinearLayout;

  @NonNull
  public final RadioGroup rgCourseStatus;

  @NonNull
  public final RecyclerView rvSubject;

  @NonNull
  public final RadioButton tvAllCourse;

  @NonNull
  public final RadioButton tvStudyingCourse;

  private LayoutPopStudySubjectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLinearLayout, @NonNull RadioGroup rgCourseStatus,
      @NonNull RecyclerView rvSubject, @NonNull RadioButton tvAllCourse,
      @NonNull RadioButton tvStudyingCourse) {
    this.rootView = rootView;
    this.mLinearLayout = mLinearLayout;
    this.rgCourseStatus = rgCourseStatus;
    this.rvSubject = rvSubject;
    this.tvAllCourse = tvAllCourse;
    this.tvStudyingCourse = tvStudyingCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopStudySubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopStudySubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root itself because attaching is off. When attachToParent is
    // true the root is added below, and parent must not be null.
    View root = inflater.inflate(R.layout.layout_pop_study_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopStudySubjectBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even if every child is present, and the missing-view message is never
      // reached.
      LinearLayout mLinearLayout = (LinearLayout) rootView;

      id = R.id.rg_courseStatus;
      RadioGroup rgCourseStatus = ViewBindings.findChildViewById(rootView, id);
      if (rgCourseStatus == null) {
        break missingId;
      }

      id = R.id.rv_subject;
      RecyclerView rvSubject = ViewBindings.findChildViewById(rootView, id);
      if (rvSubject == null) {
        break missingId;
      }

      id = R.id.tv_allCourse;
      RadioButton tvAllCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCourse == null) {
        break missingId;
      }

      id = R.id.tv_studyingCourse;
      RadioButton tvStudyingCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyingCourse == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so both arguments end up being the same
      // LinearLayout.
      return new LayoutPopStudySubjectBinding((LinearLayout) rootView, mLinearLayout, rgCourseStatus,
          rvSubject, tvAllCourse, tvStudyingCourse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
