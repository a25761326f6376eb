/*
 * Binds the activity_read_chapter layout to typed fields: a RecyclerView and a TemplateTitle under
 * a ConstraintLayout root. inflate builds the view tree from the layout and hands it to bind. bind
 * looks each child up by id and returns a binding only when both are found; otherwise it throws,
 * so no half-filled binding is ever returned.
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

public final class ActivityReadChapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvReadChapter;

  @NonNull
  public final TemplateTitle titleBarReadChapter;

  private ActivityReadChapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvReadChapter, @NonNull TemplateTitle titleBarReadChapter) {
    this.rootView = rootView;
    this.rvReadChapter = rvReadChapter;
    this.titleBarReadChapter = titleBarReadChapter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no layout params from a container and
    // is not attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false and then added by hand, so the parent only
    // supplies layout params here. If attachToParent is true, parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_read_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadChapterBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the error path,
    // with id still holding the view that was not found.
    missingId: {
      id = R.id.rv_read_chapter;
      RecyclerView rvReadChapter = ViewBindings.findChildViewById(rootView, id);
      if (rvReadChapter == null) {
        break missingId;
      }

      id = R.id.titleBar_readChapter;
      TemplateTitle titleBarReadChapter = ViewBindings.findChildViewById(rootView, id);
      if (titleBarReadChapter == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type makes bind
      // throw ClassCastException.
      return new ActivityReadChapterBinding((ConstraintLayout) rootView, rvReadChapter,
          titleBarReadChapter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
