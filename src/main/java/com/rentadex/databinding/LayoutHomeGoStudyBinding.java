/*
 * Binds the layout_home_go_study view tree, exposing its root ConstraintLayout and the two
 * TextViews tv_goStudy and tv_hint. Either inflate overload creates the tree and calls bind. Bind
 * looks up both children, tv_goStudy first, and throws a NullPointerException naming the first one
 * absent.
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

public final class LayoutHomeGoStudyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGoStudy;

  @NonNull
  public final TextView tvHint;

  private LayoutHomeGoStudyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGoStudy, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.tvGoStudy = tvGoStudy;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeGoStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the root gets no layout params from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeGoStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_go_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeGoStudyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its id.
    int id;
    missingId: {
      id = R.id.tv_goStudy;
      TextView tvGoStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvGoStudy == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Both lookups succeeded by this point, so every value handed to the constructor is
      // non-null, matching the NonNull annotations on the fields.
      return new LayoutHomeGoStudyBinding((ConstraintLayout) rootView, tvGoStudy, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
