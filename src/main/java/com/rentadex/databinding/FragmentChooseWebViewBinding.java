/*
 * Gives typed access to the single progress web view in the choose-web-view fragment layout.
 * inflate builds the layout and passes its root to bind, which confirms the view is present before
 * creating the binding.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.ProgressWebView;
import com.rentadex.R;

public final class FragmentChooseWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressWebView chooseWebView;

  private FragmentChooseWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressWebView chooseWebView) {
    this.rootView = rootView;
    this.chooseWebView = chooseWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; attaching happens below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_choose_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseWebViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup, so breaking out of this block skips the return and reaches the
    // throw with the missing id ready.
    missingId: {
      id = R.id.choose_webView;
      ProgressWebView chooseWebView = ViewBindings.findChildViewById(rootView, id);
      if (chooseWebView == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout's top element must be a RelativeLayout;
      // otherwise a ClassCastException is thrown.
      return new FragmentChooseWebViewBinding((RelativeLayout) rootView, chooseWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
