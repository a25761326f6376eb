/*
 * Binds the radio player layout, a LinearLayout root holding a CheckBox and two ImageViews that
 * are exposed as public final fields. inflate builds layout_radio_player and hands it to bind.
 * bind looks up cb_start, iv_last and iv_next in that order and builds the binding only if all
 * three are found; otherwise it throws, naming the first view that is absent.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class LayoutRadioPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbStart;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  private LayoutRadioPlayerBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbStart,
      @NonNull ImageView ivLast, @NonNull ImageView ivNext) {
    this.rootView = rootView;
    this.cbStart = cbStart;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRadioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without a container's layout params; adding
    // getRoot() to a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRadioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_radio_player, parent, false);
    // addView on the parent runs only when asked, so a null parent works only with attachToParent
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRadioPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cb_start;
      CheckBox cbStart = ViewBindings.findChildViewById(rootView, id);
      if (cbStart == null) {
        break missingId;
      }

      id = R.id.iv_last;
      ImageView ivLast = ViewBindings.findChildViewById(rootView, id);
      if (ivLast == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and getRoot then returns it with that type.
      return new LayoutRadioPlayerBinding((LinearLayout) rootView, cbStart, ivLast, ivNext);
    }
    // Example: if cb_start exists but iv_last does not, id is R.id.iv_last at this point and
    // iv_next is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
