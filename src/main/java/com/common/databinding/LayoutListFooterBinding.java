/*
 * Wraps the layout_list_footer layout in a holder that exposes only its ConstraintLayout root,
 * with no named children to look up.
 */
package com.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.common.R;

public final class LayoutListFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutListFooterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that attachment, when asked for, goes through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListFooterBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path. A null root is the only input rejected
    // here, and it is reported with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast.
    return new LayoutListFooterBinding((ConstraintLayout) rootView);
  }
}
