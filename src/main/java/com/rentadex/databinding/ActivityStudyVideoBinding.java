/*
 * Binds the activity_study_video layout, exposing its RecyclerView list and TemplateTitle bar as
 * fields of one immutable object. The two inflate overloads differ only in whether a parent is
 * supplied; both end in bind(), which checks the two ids in order before building the instance.
 */
package com.rentadex.databinding;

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
import com.rentadex.R;

public final class ActivityStudyVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvVideoList;

  @NonNull
  public final TemplateTitle titleBarStudyVideo;

  private ActivityStudyVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvVideoList, @NonNull TemplateTitle titleBarStudyVideo) {
    this.rootView = rootView;
    this.rvVideoList = rvVideoList;
    this.titleBarStudyVideo = titleBarStudyVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very view bind() received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityStudyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout parameters until
    // something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_study_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyVideoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_videoList;
      // rv_videoList is checked first, so when both views are absent the exception names
      // rv_videoList.
      RecyclerView rvVideoList = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoList == null) {
        break missingId;
      }

      id = R.id.titleBar_studyVideo;
      TemplateTitle titleBarStudyVideo = ViewBindings.findChildViewById(rootView, id);
      if (titleBarStudyVideo == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new ActivityStudyVideoBinding((ConstraintLayout) rootView, rvVideoList,
          titleBarStudyVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
