/*
 * Wraps the inflated item_chapter_pad_list_child layout and exposes its nested RecyclerView as a
 * typed field. Both inflate overloads create the view tree and pass it to bind. bind looks up the
 * required child and builds the holder, or stops with a NullPointerException that names the
 * missing id.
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

import com.rentadex.R;

public final class ItemChapterPadListChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvChildList;

  private ItemChapterPadListChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvChildList) {
    this.rootView = rootView;
    this.rvChildList = rvChildList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterPadListChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterPadListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout parameters for the root. Attaching inside the inflater
    // call would make it return the parent instead of the layout root, so attaching is done
    // separately and bind always receives the root itself.
    View root = inflater.inflate(R.layout.item_chapter_pad_list_child, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterPadListChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_childList;
      RecyclerView rvChildList = ViewBindings.findChildViewById(rootView, id);
      if (rvChildList == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top view has another type throws
      // ClassCastException here rather than the missing-view exception.
      return new ItemChapterPadListChildBinding((ConstraintLayout) rootView, rvChildList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
