/*
 * Binds the activity_cut_words_chapter layout, whose root is a ConstraintLayout, to a RecyclerView
 * and a View found beneath it. It uses the same inflate-then-bind flow: inflate builds the layout,
 * and bind looks up both ids in order, returning an instance only when both exist and otherwise
 * throwing with the missing id's resource name.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

public final class ActivityCutWordsChapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGradeList;

  @NonNull
  public final View viewPlaceHolder;

  private ActivityCutWordsChapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvGradeList, @NonNull View viewPlaceHolder) {
    this.rootView = rootView;
    this.rvGradeList = rvGradeList;
    this.viewPlaceHolder = viewPlaceHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCutWordsChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCutWordsChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As with the camera binding, the parent only supplies LayoutParams; attaching happens in the
    // next step, and a null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.activity_cut_words_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCutWordsChapterBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    // If rv_gradeList is missing, id still holds R.id.rv_gradeList when the break lands below, so
    // that name appears in the message; view_placeHolder is checked only after it.
    missingId: {
      id = R.id.rv_gradeList;
      RecyclerView rvGradeList = ViewBindings.findChildViewById(rootView, id);
      if (rvGradeList == null) {
        break missingId;
      }

      id = R.id.view_placeHolder;
      View viewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceHolder == null) {
        break missingId;
      }

      // Casting rootView requires a ConstraintLayout root; any other root class throws
      // ClassCastException here.
      return new ActivityCutWordsChapterBinding((ConstraintLayout) rootView, rvGradeList,
          viewPlaceHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
