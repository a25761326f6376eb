/*
 * Wraps the item_course_tag layout, holding its ConstraintLayout root and one TextView. The
 * inflate overloads build the view tree and hand it to bind, which finds the TextView and fails
 * with a NullPointerException naming the ID when it is absent.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

public final class ItemCourseTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCourseTag;

  private ItemCourseTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCourseTag) {
    this.rootView = rootView;
    this.tvCourseTag = tvCourseTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching happens by hand below, so a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_course_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Storing the ID first lets the code after the labeled block name the missing view from the
      // one variable.
      id = R.id.tv_courseTag;
      TextView tvCourseTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTag == null) {
        break missingId;
      }

      // Root is cast directly; a root of any other view type throws ClassCastException here.
      return new ItemCourseTagBinding((ConstraintLayout) rootView, tvCourseTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
