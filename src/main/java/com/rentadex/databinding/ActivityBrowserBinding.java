/*
 * Gives typed access to the three views of the activity_browser layout: a text view, a progress
 * bar and a frame layout. The inflate overloads inflate that layout and pass the root to bind.
 * bind resolves logView1, progressBar1 and webView1 in that order and throws NullPointerException
 * naming the first id it cannot find.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ActivityBrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView logView1;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final FrameLayout webView1;

  private ActivityBrowserBinding(@NonNull LinearLayout rootView, @NonNull TextView logView1,
      @NonNull ProgressBar progressBar1, @NonNull FrameLayout webView1) {
    this.rootView = rootView;
    this.logView1 = logView1;
    this.progressBar1 = progressBar1;
    this.webView1 = webView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_browser, parent, false);
    // Attaching happens after inflation rather than inside the inflater call, so parent must be
    // non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view id.
    int id;
    missingId: {
      // With the checks in this order, a layout missing both progressBar1 and webView1 reports
      // progressBar1, because the block is left at the first null.
      id = R.id.logView1;
      TextView logView1 = ViewBindings.findChildViewById(rootView, id);
      if (logView1 == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.webView1;
      FrameLayout webView1 = ViewBindings.findChildViewById(rootView, id);
      if (webView1 == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root is cast to LinearLayout, so bind
      // accepts only a root of that type.
      return new ActivityBrowserBinding((LinearLayout) rootView, logView1, progressBar1, webView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
