/*
 * Binds the activity_cgz layout to typed fields: a CgzView, three text views, an image view and a
 * nested RelativeLayout. Both inflate overloads inflate the layout and end in bind, and bind can
 * also be called on a root inflated elsewhere. All six ids must be present under the root, or bind
 * throws and no binding is created.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;
import com.rentadex.view.CgzView;

public final class ActivityCgzBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CgzView cgzView;

  @NonNull
  public final TextView clear;

  @NonNull
  public final TextView finish;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView start;

  /**
   * A nested container found by the title_layout id, separate from the RelativeLayout held in
   * rootView.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  private ActivityCgzBinding(@NonNull RelativeLayout rootView, @NonNull CgzView cgzView,
      @NonNull TextView clear, @NonNull TextView finish, @NonNull ImageView img,
      @NonNull TextView start, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.cgzView = cgzView;
    this.clear = clear;
    this.finish = finish;
    this.img = img;
    this.start = start;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCgzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCgzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent's layout parameters apply while the root
    // stays detached, so bind always receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_cgz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCgzBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view id.
    int id;
    // id is overwritten before each lookup so that, after a break, it names the failed view;
    // without a fresh assignment the message would blame the previous view.
    missingId: {
      id = R.id.cgz_view;
      CgzView cgzView = ViewBindings.findChildViewById(rootView, id);
      if (cgzView == null) {
        break missingId;
      }

      id = R.id.clear;
      TextView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.finish;
      TextView finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.start;
      TextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new ActivityCgzBinding((RelativeLayout) rootView, cgzView, clear, finish, img, start,
          titleLayout);
    }
    // Thrown as NullPointerException like the other bindings, with a message ending in id/cgz_view
    // when cgz_view is the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
