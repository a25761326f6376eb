/*
 * Binds layout_cut_chapter, exposing its ConstraintLayout root and four TextViews as final fields.
 * Both inflate overloads inflate the layout without attaching it, optionally add it to the parent,
 * and then pass the root to bind. bind looks the four views up in declared order and builds the
 * binding only once all are present. The first absent one stops the search, and its resource name
 * goes into a NullPointerException message.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class LayoutCutChapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvCutChapter;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTagDesc;

  private LayoutCutChapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvChapterName, @NonNull TextView tvCutChapter, @NonNull TextView tvTag,
      @NonNull TextView tvTagDesc) {
    this.rootView = rootView;
    this.tvChapterName = tvChapterName;
    this.tvCutChapter = tvCutChapter;
    this.tvTag = tvTag;
    this.tvTagDesc = tvTagDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCutChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCutChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive LayoutParams from it while
    // still returning the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.layout_cut_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCutChapterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Order matters for the error: if both tv_tag and tv_tagDesc are absent, the message names
      // tv_tag because it is checked first.
      id = R.id.tv_chapterName;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tv_cutChapter;
      TextView tvCutChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvCutChapter == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_tagDesc;
      TextView tvTagDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTagDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout's root is not a ConstraintLayout.
      return new LayoutCutChapterBinding((ConstraintLayout) rootView, tvChapterName, tvCutChapter,
          tvTag, tvTagDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
