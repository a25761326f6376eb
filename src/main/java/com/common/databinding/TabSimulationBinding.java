/*
 * Holds typed handles to a simulation tab layout's title text and bottom view, reached through
 * inflate, which loads the layout, or through bind on an existing root. bind checks both ids
 * before building the instance, so callers never receive a partly filled binding.
 */
package com.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.R;

public final class TabSimulationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottom;

  private TabSimulationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabSimulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabSimulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; only the explicit addView below attaches it,
    // and only when asked.
    View root = inflater.inflate(R.layout.tab_simulation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabSimulationBinding bind(@NonNull View rootView) {
    int id;
    // If the title is found but the bottom view is not, the break happens with id set to
    // R.id.view_bottom, which becomes the named resource in the exception.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      return new TabSimulationBinding((ConstraintLayout) rootView, tvTitle, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
