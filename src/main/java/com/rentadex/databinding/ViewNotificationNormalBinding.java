/*
 * Binds the view_notification_normal layout, exposing only its LinearLayout root because no
 * children are bound. inflate builds the tree, and bind wraps the root after a null check.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rentadex.R;

public final class ViewNotificationNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewNotificationNormalBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root instead of parent. Attaching is done below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_notification_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationNormalBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored and
    // returned by getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ViewNotificationNormalBinding((LinearLayout) rootView);
  }
}
