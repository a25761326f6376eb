/*
 * Holds typed references to the views of the item_chapter_list_child layout: the inflate overloads
 * build the view tree and hand it to bind, which looks up the container and the nested
 * RecyclerView and throws if either is absent.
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

public final class ItemChapterListChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintChildContainer;

  @NonNull
  public final RecyclerView rvChildList;

  private ItemChapterListChildBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemChapterListChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root the parent's layout
    // params, while the add is left to the flag below; attachToParent true with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.item_chapter_list_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterListChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id on
    // the first missing view; for example, a missing rv_childList gives a message ending in
    // id/rv_childList.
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

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ItemChapterListChildBinding((ConstraintLayout) rootView,
          constraintChildContainer, rvChildList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
