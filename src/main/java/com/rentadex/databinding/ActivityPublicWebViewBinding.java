/*
 * Binds the activity_public_web_view layout, a LinearLayout holding a ProgressWebView and an
 * included layout wrapped by StateUiNoNetBinding. bind resolves the included layout first, then
 * the web view. inflate builds the tree and hands it to bind.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.databinding.StateUiNoNetBinding;
import com.common.view.ProgressWebView;
import com.rentadex.R;

public final class ActivityPublicWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding over the included layout with id public_web_error. Callers reach its views through
   * this object, not directly.
   */
  @NonNull
  public final StateUiNoNetBinding publicWebError;

  @NonNull
  public final ProgressWebView publicWebView;

  private ActivityPublicWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull StateUiNoNetBinding publicWebError, @NonNull ProgressWebView publicWebView) {
    this.rootView = rootView;
    this.publicWebError = publicWebError;
    this.publicWebView = publicWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated LinearLayout itself, which bind casts. A true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_public_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicWebViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.public_web_error;
      // Found as a plain View because its contents are resolved by StateUiNoNetBinding.bind on the
      // next step, before the web view is looked up.
      View publicWebError = ViewBindings.findChildViewById(rootView, id);
      if (publicWebError == null) {
        break missingId;
      }
      StateUiNoNetBinding binding_publicWebError = StateUiNoNetBinding.bind(publicWebError);

      id = R.id.public_webView;
      ProgressWebView publicWebView = ViewBindings.findChildViewById(rootView, id);
      if (publicWebView == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a LinearLayout. Any other root type fails here
      // with a ClassCastException.
      return new ActivityPublicWebViewBinding((LinearLayout) rootView, binding_publicWebError,
          publicWebView);
    }
    // Names the last id tried. A tree missing only the web view gives a message ending in
    // id/public_webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
