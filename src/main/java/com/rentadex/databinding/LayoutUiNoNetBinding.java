/*
 * Binds layout_ui_no_net, a LinearLayout root holding a text view and an image view, to the fields
 * Button and NoNetView. inflate builds the tree and passes its root to bind. bind resolves each
 * field by the resource ID of the same name and throws a NullPointerException naming the first ID
 * it cannot find.
 */
package com.rentadex.databinding;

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

import com.rentadex.R;

public final class LayoutUiNoNetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a TextView, not a widget button; the name stands alone because android.widget.Button
   * is not imported here.
   */
  @NonNull
  public final TextView Button;

  @NonNull
  public final ImageView NoNetView;

  private LayoutUiNoNetBinding(@NonNull LinearLayout rootView, @NonNull TextView Button,
      @NonNull ImageView NoNetView) {
    this.rootView = rootView;
    this.Button = Button;
    this.NoNetView = NoNetView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUiNoNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUiNoNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so the parent only supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.layout_ui_no_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUiNoNetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookup for Button runs first, so if both IDs are absent the message names Button and
      // NoNetView is never searched.
      id = R.id.Button;
      TextView Button = ViewBindings.findChildViewById(rootView, id);
      if (Button == null) {
        break missingId;
      }

      id = R.id.NoNetView;
      ImageView NoNetView = ViewBindings.findChildViewById(rootView, id);
      if (NoNetView == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed, so a root of another type throws
      // ClassCastException instead.
      return new LayoutUiNoNetBinding((LinearLayout) rootView, Button, NoNetView);
    }
    // For example, if Button is found and NoNetView is not, id holds R.id.NoNetView and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
