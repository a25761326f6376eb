/*
 * Binds layout_navigation_last, a ConstraintLayout holding one Button and one ImageView, to typed
 * final fields. The inflate overloads inflate the layout and pass its root to bind, which builds
 * the instance only after both children are found by id.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class LayoutNavigationLastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGoLogin;

  @NonNull
  public final ImageView ivNavigation;

  /**
   * Called only by bind, so both view arguments are non-null.
   */
  private LayoutNavigationLastBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGoLogin, @NonNull ImageView ivNavigation) {
    this.rootView = rootView;
    this.btnGoLogin = btnGoLogin;
    this.ivNavigation = ivNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigationLastBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given: the view is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent because attachToRoot is false; attaching, when
    // asked for, happens below instead.
    View root = inflater.inflate(R.layout.layout_navigation_last, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigationLastBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // With two lookups, id ends as btn_goLogin if the button is missing, or as iv_navigation if
    // the button was found but the image was not.
    missingId: {
      id = R.id.btn_goLogin;
      Button btnGoLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnGoLogin == null) {
        break missingId;
      }

      id = R.id.iv_navigation;
      ImageView ivNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigation == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new LayoutNavigationLastBinding((ConstraintLayout) rootView, btnGoLogin, ivNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
