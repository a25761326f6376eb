/*
 * Binds the badge list layout to typed fields. The inflate methods load the layout, optionally add
 * it to a parent, and then call bind. Bind finds the RecyclerView child and keeps it together with
 * the root, or throws if the child is missing.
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

import com.study.R;

public final class FragmentBadgeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBadge;

  private FragmentBadgeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBadge) {
    this.rootView = rootView;
    this.rvBadge = rvBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBadgeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBadgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below means the inflated root, not the
    // parent, is what gets bound.
    View root = inflater.inflate(R.layout.fragment_badge_list, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBadgeListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The labelled block lets a failed lookup break out to the shared error path below.
    missingId: {
      id = R.id.rv_badge;
      RecyclerView rvBadge = ViewBindings.findChildViewById(rootView, id);
      if (rvBadge == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout.
      return new FragmentBadgeListBinding((ConstraintLayout) rootView, rvBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
