/*
 * Binds R.layout.layout_empty, a ConstraintLayout root holding one ImageView and one TextView, to
 * typed fields. Both inflate overloads pass their result to bind. bind requires im_empty and
 * tv_empty under the root and otherwise throws, naming whichever was missing first.
 */
package com.common.databinding;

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

import com.common.R;

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imEmpty;

  @NonNull
  public final TextView tvEmpty;

  private LayoutEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imEmpty,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.imEmpty = imEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and parent only supplies layout params. When
    // attachToParent is true the root is added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // im_empty is checked before tv_empty, so if both are absent the break leaves id at
      // R.id.im_empty and the error names im_empty.
      id = R.id.im_empty;
      ImageView imEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast also requires the root view to be a
      // ConstraintLayout.
      return new LayoutEmptyBinding((ConstraintLayout) rootView, imEmpty, tvEmpty);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
