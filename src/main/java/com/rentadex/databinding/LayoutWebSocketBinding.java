/*
 * Binds the layout_web_socket view tree, a LinearLayout holding two buttons, and exposes both
 * buttons as fields. The inflate overloads create the tree and defer to bind. bind checks the
 * buttons in order, finish then start, before building the instance callers get.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class LayoutWebSocketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button finish;

  @NonNull
  public final Button start;

  private LayoutWebSocketBinding(@NonNull LinearLayout rootView, @NonNull Button finish,
      @NonNull Button start) {
    this.rootView = rootView;
    this.finish = finish;
    this.start = start;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebSocketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to take the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebSocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_web_socket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebSocketBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.finish;
      Button finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.start;
      Button start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A different root type throws
      // ClassCastException here, after both buttons were found.
      return new LayoutWebSocketBinding((LinearLayout) rootView, finish, start);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, id
    // is R.id.start when finish was found but start was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
