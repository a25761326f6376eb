/*
 * Binds layout_pop_study_subject_pad and exposes its LinearLayout root plus a nested LinearLayout,
 * a RadioGroup, a RecyclerView and two RadioButton children. Here mLinearLayout is found by id
 * like the other children rather than taken from the root, so its absence makes binding fail.
 * inflate builds the tree and passes it to bind, which constructs the object only once all five
 * lookups succeed.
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

public final class LayoutPopStudySubjectPadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private LayoutPopStudySubjectPadBinding(@NonNull LinearLayout rootView,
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
  public static LayoutPopStudySubjectPadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopStudySubjectPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the returned view is the layout root and
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_pop_study_subject_pad, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopStudySubjectPadBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // mLinearLayout is the first required child, so a tree that is missing it along with
      // anything else reports mLinearLayout.
      id = R.id.mLinearLayout;
      LinearLayout mLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLinearLayout == null) {
        break missingId;
      }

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

      // The root cast happens only after all five children are found, so a root that is not a
      // LinearLayout then throws ClassCastException.
      return new LayoutPopStudySubjectPadBinding((LinearLayout) rootView, mLinearLayout,
          rgCourseStatus, rvSubject, tvAllCourse, tvStudyingCourse);
    }
    // id holds the first id whose lookup returned null, and getResourceName turns it into the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
