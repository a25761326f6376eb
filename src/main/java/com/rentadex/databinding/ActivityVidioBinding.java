/*
 * Wraps the inflated activity_vidio layout, whose root is a LinearLayout holding one required
 * ProgressWebView. Either inflate method inflates the layout and hands it to bind. Bind finds the
 * web view by id and, if it is absent, throws with that view's resource name. getRoot and the
 * public root field both give back the same LinearLayout.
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

import com.common.view.ProgressWebView;
import com.rentadex.R;

public final class ActivityVidioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ProgressWebView videoWeb;

  private ActivityVidioBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull ProgressWebView videoWeb) {
    this.rootView = rootView;
    this.root = root;
    this.videoWeb = videoWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVidioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVidioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attaching is left
    // to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_vidio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVidioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing view breaks out of this block to the throw below; success returns from inside it.
    missingId: {
      // The cast throws ClassCastException if rootView is not a LinearLayout; this same object is
      // also stored as rootView by the constructor.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.video_web;
      ProgressWebView videoWeb = ViewBindings.findChildViewById(rootView, id);
      if (videoWeb == null) {
        break missingId;
      }

      return new ActivityVidioBinding((LinearLayout) rootView, root, videoWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
