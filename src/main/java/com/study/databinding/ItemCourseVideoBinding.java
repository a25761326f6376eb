/*
 * Wraps the item_course_video layout, holding its ConstraintLayout root and one ImageView. Whether
 * the view comes from inflate or from an existing tree passed to bind, the same lookup runs, and a
 * missing image view stops construction with a NullPointerException that names the ID.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

public final class ItemCourseVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAboutVideo;

  private ItemCourseVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAboutVideo) {
    this.rootView = rootView;
    this.ivAboutVideo = ivAboutVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; parent only provides layout params, and the manual addView below
    // does the attaching, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_course_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is written before the lookup so the failure path knows which view was missing.
      id = R.id.iv_aboutVideo;
      ImageView ivAboutVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutVideo == null) {
        break missingId;
      }

      // Reached only once the image view is found; the root is cast without a type check.
      return new ItemCourseVideoBinding((ConstraintLayout) rootView, ivAboutVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
