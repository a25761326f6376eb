/*
 * Wraps the kf_activity_main layout, whose only bound view is its RelativeLayout root; both
 * inflate methods pass the inflated view to bind, which checks and casts it.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rentadex.R;

public final class KfActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private KfActivityMainBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KfActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KfActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kf_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KfActivityMainBinding bind(@NonNull View rootView) {
    // The explicit null check gives a message naming the argument, since there are no child
    // lookups here that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException from this cast.
    return new KfActivityMainBinding((RelativeLayout) rootView);
  }
}
