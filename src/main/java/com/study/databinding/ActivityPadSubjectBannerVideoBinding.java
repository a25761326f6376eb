/*
 * Wraps a view tree inflated from R.layout.activity_pad_subject_banner_video and exposes its
 * ConstraintLayout root, a RecyclerView and a TemplateTitle as final fields. The inflate overloads
 * build the tree and delegate to bind. bind finds the two child views by id and fails with a
 * NullPointerException naming the first one that is missing.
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

public final class ActivityPadSubjectBannerVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintSubjectBannerVideo;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TemplateTitle titleBar;

  /**
   * Only bind calls this, after every lookup has succeeded. constraintSubjectBannerVideo and
   * rootView receive the same object.
   */
  private ActivityPadSubjectBannerVideoBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityPadSubjectBannerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPadSubjectBannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params because attach is false. Attaching happens
    // separately so that root stays the layout's own top view.
    View root = inflater.inflate(R.layout.activity_pad_subject_banner_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPadSubjectBannerVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root element itself carries this view, so it is taken by cast rather than looked up.
      // ViewBindings.findChildViewById searches only below the given view and would never match
      // the root.
      ConstraintLayout constraintSubjectBannerVideo = (ConstraintLayout) rootView;

      // Lookups run in a fixed order with id set first, so on failure id identifies the first
      // missing view: rvVideo before titleBar.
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

      return new ActivityPadSubjectBannerVideoBinding((ConstraintLayout) rootView,
          constraintSubjectBannerVideo, rvVideo, titleBar);
    }
    // Reached only through a break, when id still holds the unmatched resource id. That id is
    // turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
