/*
 * Wraps the custom_disselect_tab layout, a LinearLayout holding an image and a text view, in an
 * object with typed final fields. Callers either use an inflate overload, which builds the layout
 * and then calls bind, or pass an already inflated view straight to bind. bind resolves each child
 * by id in a fixed order and throws, naming the id, at the first one it cannot find.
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

public final class CustomDisselectTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView disselectImg;

  @NonNull
  public final TextView disselectText;

  private CustomDisselectTabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView disselectImg, @NonNull TextView disselectText) {
    this.rootView = rootView;
    this.disselectImg = disselectImg;
    this.disselectText = disselectText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDisselectTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached to a parent nor given layout params by
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDisselectTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns this layout's root rather than the
    // parent; a given parent only shapes the layout params.
    View root = inflater.inflate(R.layout.custom_disselect_tab, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDisselectTabBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.disselect_img;
      ImageView disselectImg = ViewBindings.findChildViewById(rootView, id);
      if (disselectImg == null) {
        break missingId;
      }

      id = R.id.disselect_text;
      TextView disselectText = ViewBindings.findChildViewById(rootView, id);
      if (disselectText == null) {
        break missingId;
      }

      return new CustomDisselectTabBinding((LinearLayout) rootView, disselectImg, disselectText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
