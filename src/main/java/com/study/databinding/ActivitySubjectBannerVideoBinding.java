/*
 * Wraps the inflated banner-video layout and gives typed access to its root ConstraintLayout, its
 * RecyclerView and its TemplateTitle. Both inflate overloads turn the layout resource into a view
 * tree and pass the root to bind. bind either builds the object or throws, naming the first child
 * it could not find.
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

import com.common.view.TemplateTitle;
import com.study.R;

public final class ActivitySubjectBannerVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind takes the root itself here and does not search for
   * it as a child.
   */
  @NonNull
  public final ConstraintLayout constraintSubjectBannerVideo;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TemplateTitle titleBar;

  private ActivitySubjectBannerVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintSubjectBannerVideo, @NonNull RecyclerView rvVideo,
      @NonNull TemplateTitle titleBar) {
    this.rootView = rootView;
    this.constraintSubjectBannerVideo = constraintSubjectBannerVideo;
    this.rvVideo = rvVideo;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubjectBannerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubjectBannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; attaching happens below,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_subject_banner_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubjectBannerVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child can be named in the exception.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout makes this cast throw ClassCastException before any
      // lookup runs.
      ConstraintLayout constraintSubjectBannerVideo = (ConstraintLayout) rootView;

      id = R.id.rvVideo;
      RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TemplateTitle titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivitySubjectBannerVideoBinding((ConstraintLayout) rootView,
          constraintSubjectBannerVideo, rvVideo, titleBar);
    }
    // This is reached only through a break, so id holds the failed lookup; for example, if rvVideo
    // is found but titleBar is not, the message names R.id.titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
