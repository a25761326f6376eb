/*
 * Binds the dialog_upload layout, whose root is a LinearLayout, to two child views: an ImageView
 * and a TextView. inflate builds and optionally attaches the tree, then defers to bind, which
 * looks up both children and throws naming the first one absent.
 */
package com.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.R;

public final class DialogUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView LoadView;

  @NonNull
  public final TextView message;

  private DialogUploadBinding(@NonNull LinearLayout rootView, @NonNull ImageView LoadView,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.LoadView = LoadView;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done by the explicit addView call.
    View root = inflater.inflate(R.layout.dialog_upload, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // LoadView is looked up before message, so if both are missing only LoadView is reported.
    missingId: {
      id = R.id.LoadView;
      ImageView LoadView = ViewBindings.findChildViewById(rootView, id);
      if (LoadView == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a LinearLayout.
      return new DialogUploadBinding((LinearLayout) rootView, LoadView, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
