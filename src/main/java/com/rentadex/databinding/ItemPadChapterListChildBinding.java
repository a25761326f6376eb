/*
 * Binds one chapter-list child row: it either inflates the layout or takes an existing root, then
 * bind finds the container and the RecyclerView inside it and returns them in final fields. If
 * either lookup fails, bind throws naming the missing id. It also casts the root to
 * ConstraintLayout, so the layout must have that root type.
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

public final class ItemPadChapterListChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintChildContainer;

  @NonNull
  public final RecyclerView rvChildList;

  private ItemPadChapterListChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintChildContainer, @NonNull RecyclerView rvChildList) {
    this.rootView = rootView;
    this.constraintChildContainer = constraintChildContainer;
    this.rvChildList = rvChildList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPadChapterListChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPadChapterListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to the parent below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pad_chapter_list_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPadChapterListChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in order and the first miss breaks out to the throw, so when both views are
    // absent the error names constraint_childContainer, not rv_childList.
    missingId: {
      id = R.id.constraint_childContainer;
      ConstraintLayout constraintChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintChildContainer == null) {
        break missingId;
      }

      id = R.id.rv_childList;
      RecyclerView rvChildList = ViewBindings.findChildViewById(rootView, id);
      if (rvChildList == null) {
        break missingId;
      }

      return new ItemPadChapterListChildBinding((ConstraintLayout) rootView,
          constraintChildContainer, rvChildList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
