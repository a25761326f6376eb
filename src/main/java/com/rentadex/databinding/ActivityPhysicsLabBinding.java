/*
 * Binds the activity_physics_lab layout to a holder that exposes its ProgressWebView. Both inflate
 * overloads inflate the layout detached, attach it to the parent only on request, and hand the
 * root to bind. bind throws a NullPointerException naming the lab_webview resource if that view is
 * not under the root.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.ProgressWebView;
import com.rentadex.R;

public final class ActivityPhysicsLabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressWebView labWebview;

  private ActivityPhysicsLabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressWebView labWebview) {
    this.rootView = rootView;
    this.labWebview = labWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhysicsLabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhysicsLabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and the parent is null, the call fails in addView, so a parent is
    // needed in that case.
    View root = inflater.inflate(R.layout.activity_physics_lab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhysicsLabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.lab_webview;
      ProgressWebView labWebview = ViewBindings.findChildViewById(rootView, id);
      if (labWebview == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new ActivityPhysicsLabBinding((ConstraintLayout) rootView, labWebview);
    }
    // Converts the failed id to its resource name; getResourceName throws if the id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
