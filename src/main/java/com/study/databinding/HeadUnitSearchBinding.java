/*
 * Gives typed access to the head_unit_search layout, whose ConstraintLayout root holds one
 * TextView. inflate creates the view hierarchy and passes it to bind, which finds that TextView by
 * id and either wraps both views or throws naming the missing id.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

public final class HeadUnitSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSearchSize;

  private HeadUnitSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSearchSize) {
    this.rootView = rootView;
    this.tvSearchSize = tvSearchSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadUnitSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadUnitSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself, not the parent; a non-null parent only lends layout params
    // unless attachToParent adds the root to it.
    View root = inflater.inflate(R.layout.head_unit_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadUnitSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, the break here can only carry R.id.tv_searchSize to the error path.
    missingId: {
      id = R.id.tv_searchSize;
      TextView tvSearchSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchSize == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a ConstraintLayout.
      return new HeadUnitSearchBinding((ConstraintLayout) rootView, tvSearchSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
