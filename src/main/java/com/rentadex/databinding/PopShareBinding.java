/*
 * Wraps the pop_share layout and exposes its cancel text plus three LinearLayout children as final
 * fields. inflate builds the tree and hands it to bind. bind returns a binding only if all four
 * IDs are found under a LinearLayout root, and otherwise throws with the name of the missing ID.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class PopShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popShareCancle;

  @NonNull
  public final LinearLayout popShareCircle;

  @NonNull
  public final LinearLayout popShareLayout;

  @NonNull
  public final LinearLayout popShareWx;

  private PopShareBinding(@NonNull LinearLayout rootView, @NonNull TextView popShareCancle,
      @NonNull LinearLayout popShareCircle, @NonNull LinearLayout popShareLayout,
      @NonNull LinearLayout popShareWx) {
    this.rootView = rootView;
    this.popShareCancle = popShareCancle;
    this.popShareCircle = popShareCircle;
    this.popShareLayout = popShareLayout;
    this.popShareWx = popShareWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to resolve the root's layout params. Attaching it, if asked for, is
    // left to addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails breaks out with id set to the failing ID. The four lookups run
    // cancel, circle, layout, wx, and the earliest missing one is the one reported.
    missingId: {
      id = R.id.pop_share_cancle;
      TextView popShareCancle = ViewBindings.findChildViewById(rootView, id);
      if (popShareCancle == null) {
        break missingId;
      }

      id = R.id.pop_share_circle;
      LinearLayout popShareCircle = ViewBindings.findChildViewById(rootView, id);
      if (popShareCircle == null) {
        break missingId;
      }

      id = R.id.pop_share_layout;
      LinearLayout popShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (popShareLayout == null) {
        break missingId;
      }

      id = R.id.pop_share_wx;
      LinearLayout popShareWx = ViewBindings.findChildViewById(rootView, id);
      if (popShareWx == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is of another type throws
      // ClassCastException.
      return new PopShareBinding((LinearLayout) rootView, popShareCancle, popShareCircle,
          popShareLayout, popShareWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, not the raw integer, so it can be read in a crash
    // log.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
