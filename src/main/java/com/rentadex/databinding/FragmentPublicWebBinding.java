/*
 * Binds the public web fragment layout: a LinearLayout root holding one WebView of the
 * com.tencent.smtt.sdk type. inflate builds the tree and bind finds that single child, then wraps
 * it together with the root.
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

import com.rentadex.R;
import com.tencent.smtt.sdk.WebView;

public final class FragmentPublicWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView publicWeb;

  private FragmentPublicWebBinding(@NonNull LinearLayout rootView, @NonNull WebView publicWeb) {
    this.rootView = rootView;
    this.publicWeb = publicWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublicWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublicWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException. Attaching is done after inflation so the returned root is the inflated
    // layout itself.
    View root = inflater.inflate(R.layout.fragment_public_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublicWebBinding bind(@NonNull View rootView) {
    // With only one lookup, the failure is reported inline instead of through a labeled block and
    // a shared id variable.
    WebView publicWeb = ViewBindings.findChildViewById(rootView, R.id.public_web);
    if (publicWeb == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.public_web);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
    return new FragmentPublicWebBinding((LinearLayout) rootView, publicWeb);
  }
}
