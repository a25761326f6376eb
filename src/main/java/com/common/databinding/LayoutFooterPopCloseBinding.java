/*
 * Binds R.layout.layout_footer_pop_close, a ConstraintLayout root with a single ImageView,
 * iv_dismiss. Both inflate overloads end in bind, which either returns a binding with that view
 * set or throws naming iv_dismiss.
 */
package com.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.R;

public final class LayoutFooterPopCloseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Final and set once, so it refers to the view found during bind for as long as this binding
   * lives.
   */
  @NonNull
  public final ImageView ivDismiss;

  private LayoutFooterPopCloseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDismiss) {
    this.rootView = rootView;
    this.ivDismiss = ivDismiss;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterPopCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterPopCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; with attachToParent true it is added through
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_footer_pop_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterPopCloseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one required view there is one possible failure: if iv_dismiss is absent, id stays
      // R.id.iv_dismiss and the message names it.
      id = R.id.iv_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      // Reached only after iv_dismiss was found; the cast requires a ConstraintLayout root.
      return new LayoutFooterPopCloseBinding((ConstraintLayout) rootView, ivDismiss);
    }
    // Resolves the missing id to its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
