/*
 * Binds the viewpager02 layout: a ConstraintLayout root holding one ImageView found by id. inflate
 * builds the tree and passes its root to bind. bind throws a NullPointerException naming
 * iv_navigation when that view is absent, and otherwise returns a binding with both views set.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class Viewpager02Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNavigation;

  private Viewpager02Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNavigation) {
    this.rootView = rootView;
    this.ivNavigation = ivNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Viewpager02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Viewpager02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.viewpager02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Viewpager02Binding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.iv_navigation;
      // The search covers only views below the root, so the root itself can never match
      // iv_navigation.
      ImageView ivNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigation == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or ClassCastException is thrown.
      return new Viewpager02Binding((ConstraintLayout) rootView, ivNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
