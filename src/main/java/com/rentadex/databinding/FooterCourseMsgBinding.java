/*
 * Binds a small footer layout: a list and a text view under a ConstraintLayout root, exposed as
 * final fields. Inflate creates the tree and calls bind. Bind checks both ids in order and throws,
 * naming the first missing one, if either is absent.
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

public final class FooterCourseMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGradeList;

  @NonNull
  public final TextView tvSelectGrade;

  private FooterCourseMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvGradeList, @NonNull TextView tvSelectGrade) {
    this.rootView = rootView;
    this.rvGradeList = rvGradeList;
    this.tvSelectGrade = tvSelectGrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterCourseMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterCourseMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the footer's own root. When attachToParent is
    // true, the footer is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.footer_course_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterCourseMsgBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    // id holds the id being searched when a break happens. If rv_grade_list is found but
    // tv_selectGrade is not, the message names tv_selectGrade.
    missingId: {
      id = R.id.rv_grade_list;
      RecyclerView rvGradeList = ViewBindings.findChildViewById(rootView, id);
      if (rvGradeList == null) {
        break missingId;
      }

      id = R.id.tv_selectGrade;
      TextView tvSelectGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectGrade == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException if the root is of another type.
      return new FooterCourseMsgBinding((ConstraintLayout) rootView, rvGradeList, tvSelectGrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
