/*
 * Binds layout_rv_pop, a ConstraintLayout root with a single RecyclerView, rv_popList. inflate
 * builds the tree, and bind looks for the list among the root's descendants. bind returns a
 * binding that exposes the list as rvPopList and the root through getRoot. If the list is absent,
 * bind throws a NullPointerException naming rv_popList.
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

public final class LayoutRvPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPopList;

  private LayoutRvPopBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvPopList) {
    this.rootView = rootView;
    this.rvPopList = rvPopList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvPopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built detached and without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root stays the layout's own top view; with attachToParent true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_rv_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvPopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rv_popList;
      RecyclerView rvPopList = ViewBindings.findChildViewById(rootView, id);
      if (rvPopList == null) {
        break missingId;
      }

      // Reached only after the list is found; the cast requires a ConstraintLayout root.
      return new LayoutRvPopBinding((ConstraintLayout) rootView, rvPopList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
