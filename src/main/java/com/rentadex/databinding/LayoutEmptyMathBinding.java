/*
 * Holds typed references to an empty-state view, an image and a text under a ConstraintLayout
 * root. inflate creates the tree and hands it to bind. bind wraps the root and looks up the two
 * children by id. The binding exists only if both are found.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class LayoutEmptyMathBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintEmpty;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmpty;

  private LayoutEmptyMathBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintEmpty, @NonNull ImageView ivEmpty,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.constraintEmpty = constraintEmpty;
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyMathBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyMathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the inflated root. addView handles attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_empty_math, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyMathBinding bind(@NonNull View rootView) {
    // On a failed lookup, id names the missing view.
    ConstraintLayout constraintEmpty = (ConstraintLayout) rootView;

    // constraintEmpty is the root itself, cast before any lookup, so a root that is not a
    // ConstraintLayout throws ClassCastException first. The labelled block then covers only the
    // two child views.
    int id;
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new LayoutEmptyMathBinding((ConstraintLayout) rootView, constraintEmpty, ivEmpty,
          tvEmpty);
    }
    // getResourceName turns the id of the first missing child into its resource name for the
    // thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
