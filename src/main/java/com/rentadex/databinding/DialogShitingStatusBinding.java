/*
 * Binds the dialog_shiting_status layout. Inflate builds the tree, and bind looks up a
 * LinearLayout, an ImageView and a TextView under the RelativeLayout root, then returns a holder
 * or throws for the first one not found.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class DialogShitingStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayout8;

  /**
   * The only ImageView here; this binding attaches no click handling to it, so callers must do it.
   */
  @NonNull
  public final ImageView stStatueClose;

  @NonNull
  public final TextView textView20;

  private DialogShitingStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayout8, @NonNull ImageView stStatueClose,
      @NonNull TextView textView20) {
    this.rootView = rootView;
    this.linearLayout8 = linearLayout8;
    this.stStatueClose = stStatueClose;
    this.textView20 = textView20;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShitingStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShitingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; parent, when given, only supplies layout parameters, and a true
    // attachToParent needs it to be non-null.
    View root = inflater.inflate(R.layout.dialog_shiting_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a bind failure leaves the root attached to parent.
    return bind(root);
  }

  @NonNull
  public static DialogShitingStatusBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.st_statue_close;
      ImageView stStatueClose = ViewBindings.findChildViewById(rootView, id);
      if (stStatueClose == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException for any other root type.
      return new DialogShitingStatusBinding((RelativeLayout) rootView, linearLayout8, stStatueClose,
          textView20);
    }
    // Reached only by a break. With st_statue_close absent, id names st_statue_close and
    // textView20 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
