/*
 * Binds the main_zoom layout, whose LinearLayout root has no children referenced here, so the
 * binding holds only the root. Both inflate methods inflate the layout and pass it to bind. bind
 * checks only that the root is non-null and casts it to LinearLayout.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rentadex.R;

public final class MainZoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MainZoomBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because attaching is done by the addView
    // below.
    View root = inflater.inflate(R.layout.main_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainZoomBinding bind(@NonNull View rootView) {
    // With no child ids to look up, a null root is the only case this method reports itself, using
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout makes this cast throw ClassCastException.
    return new MainZoomBinding((LinearLayout) rootView);
  }
}
