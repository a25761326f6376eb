/*
 * Holds the views of pop_down: a LinearLayout root with two text views and a LinearLayout with ID
 * pop_down found beneath the root. inflate creates the tree, and bind locates the three children,
 * returning a binding only when all of them exist.
 */
package com.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.R;

public final class PopDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popAlbum;

  @NonNull
  public final TextView popCamera;

  /**
   * Found by searching among the root's descendants, so this refers to a child carrying the
   * pop_down ID, not to rootView itself.
   */
  @NonNull
  public final LinearLayout popDown;

  private PopDownBinding(@NonNull LinearLayout rootView, @NonNull TextView popAlbum,
      @NonNull TextView popCamera, @NonNull LinearLayout popDown) {
    this.rootView = rootView;
    this.popAlbum = popAlbum;
    this.popCamera = popCamera;
    this.popDown = popDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent lets the root's layout params be resolved against it even when the root
    // is not attached.
    View root = inflater.inflate(R.layout.pop_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDownBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.pop_album;
      TextView popAlbum = ViewBindings.findChildViewById(rootView, id);
      if (popAlbum == null) {
        break missingId;
      }

      id = R.id.pop_camera;
      TextView popCamera = ViewBindings.findChildViewById(rootView, id);
      if (popCamera == null) {
        break missingId;
      }

      id = R.id.pop_down;
      LinearLayout popDown = ViewBindings.findChildViewById(rootView, id);
      if (popDown == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires rootView to be a
      // LinearLayout.
      return new PopDownBinding((LinearLayout) rootView, popAlbum, popCamera, popDown);
    }
    // id still holds the last ID tried, which is the missing one. For example, it is
    // R.id.pop_camera if pop_album was found but pop_camera was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
