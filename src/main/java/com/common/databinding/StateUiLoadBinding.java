/*
 * Binds state_ui_load, a LinearLayout root containing an ImageView and a TextView. inflate builds
 * the tree and passes its root to bind. bind looks up LoadView and then tv_loading, and throws
 * NullPointerException naming whichever is absent first.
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

public final class StateUiLoadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView LoadView;

  @NonNull
  public final TextView tvLoading;

  /**
   * Private; bind supplies both children after confirming neither is null.
   */
  private StateUiLoadBinding(@NonNull LinearLayout rootView, @NonNull ImageView LoadView,
      @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.LoadView = LoadView;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateUiLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateUiLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false regardless of attachToParent, so root is the inflated
    // LinearLayout and not the parent.
    View root = inflater.inflate(R.layout.state_ui_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateUiLoadBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // With only two lookups, the error names LoadView if the image is missing, or tv_loading if
    // the image exists but the text view does not.
    missingId: {
      id = R.id.LoadView;
      ImageView LoadView = ViewBindings.findChildViewById(rootView, id);
      if (LoadView == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      return new StateUiLoadBinding((LinearLayout) rootView, LoadView, tvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
