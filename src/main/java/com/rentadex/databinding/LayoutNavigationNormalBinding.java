/*
 * Binds layout_navigation_normal, a ConstraintLayout holding one ImageView and one TextView, to
 * typed final fields. The inflate overloads inflate the layout and pass its root to bind, which
 * builds the instance only after both children are found by id.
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

public final class LayoutNavigationNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final TextView tvSkip;

  /**
   * Called only by bind, so both view arguments are non-null.
   */
  private LayoutNavigationNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNavigation, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.ivNavigation = ivNavigation;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigationNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given: the view is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent because attachToRoot is false; attaching, when
    // asked for, happens below instead.
    View root = inflater.inflate(R.layout.layout_navigation_normal, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigationNormalBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // With two lookups, id ends as iv_navigation if the image is missing, or as tv_skip if the
    // image was found but the text view was not.
    missingId: {
      id = R.id.iv_navigation;
      ImageView ivNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new LayoutNavigationNormalBinding((ConstraintLayout) rootView, ivNavigation, tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
