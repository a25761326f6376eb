/*
 * Binds the activity_live_evaluate layout, whose one required child is a ProgressWebView with id
 * evaluate_web. inflate inflates the layout and passes the root to bind, which looks up that
 * single id and either builds the binding or throws naming the id.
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

public final class ActivityLiveEvaluateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressWebView evaluateWeb;

  private ActivityLiveEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressWebView evaluateWeb) {
    this.rootView = rootView;
    this.evaluateWeb = evaluateWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; parent only supplies layout params, and
    // addView below runs when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveEvaluateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.evaluate_web;
      // A view of another class under evaluate_web fails here with ClassCastException rather than
      // yielding null.
      ProgressWebView evaluateWeb = ViewBindings.findChildViewById(rootView, id);
      if (evaluateWeb == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityLiveEvaluateBinding((ConstraintLayout) rootView, evaluateWeb);
    }
    // With one lookup, id can only be R.id.evaluate_web at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
