/*
 * Binds the dialog_error_saoma layout to typed fields. inflate loads it and hands the root to
 * bind. bind looks up four child views in a fixed order and builds the instance around the
 * RelativeLayout root. A missing view stops the lookups and raises NullPointerException with that
 * view's resource name.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class DialogErrorSaomaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView gxTitle;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView textView5;

  /**
   * Private, so only bind constructs instances, and only after each of the four views was found.
   */
  private DialogErrorSaomaBinding(@NonNull RelativeLayout rootView, @NonNull TextView gxTitle,
      @NonNull LinearLayout linearLayout1, @NonNull TextView submit, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.gxTitle = gxTitle;
    this.linearLayout1 = linearLayout1;
    this.submit = submit;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorSaomaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorSaomaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root instead of parent. A non-null
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_error_saoma, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorSaomaBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup shares this labeled block. A break skips straight to the error path with id
    // still set to the failing lookup.
    missingId: {
      id = R.id.gx_title;
      TextView gxTitle = ViewBindings.findChildViewById(rootView, id);
      if (gxTitle == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the layout root is a RelativeLayout.
      return new DialogErrorSaomaBinding((RelativeLayout) rootView, gxTitle, linearLayout1, submit,
          textView5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
