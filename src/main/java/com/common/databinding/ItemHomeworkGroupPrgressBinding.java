/*
 * Gives typed access to the item_homework_group_prgress layout: a ConstraintLayout root and one
 * plain View with id view_progress. Both inflate overloads create the tree and delegate to bind,
 * which resolves view_progress or throws a NullPointerException carrying its resource name.
 */
package com.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.R;

public final class ItemHomeworkGroupPrgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View viewProgress;

  private ItemHomeworkGroupPrgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewProgress) {
    this.rootView = rootView;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeworkGroupPrgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeworkGroupPrgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_homework_group_prgress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeworkGroupPrgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.view_progress;
      // The lookup searches the root's descendants by id, so a matching view may sit at any depth
      // below the root.
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      return new ItemHomeworkGroupPrgressBinding((ConstraintLayout) rootView, viewProgress);
    }
    // Resolves the failing id to its resource name; if the id were not a known resource,
    // getResourceName would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
