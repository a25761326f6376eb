/*
 * Wraps a layout from which only the LinearLayout root is kept, so the binding exposes nothing but
 * getRoot. bind has no child ids to check and only guards against a null root before casting.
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

public final class ActivityUmPushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityUmPushBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUmPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUmPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_um_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUmPushBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView, and casting null would succeed in Java. Without this
    // check, a null root would quietly produce a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityUmPushBinding((LinearLayout) rootView);
  }
}
