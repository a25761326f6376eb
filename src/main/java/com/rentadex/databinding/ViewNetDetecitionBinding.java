/*
 * Binds the view_net_detecition layout, whose root is a single TextView with no children. bind
 * therefore does no id lookup and stores that one view under two fields.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rentadex.R;

public final class ViewNetDetecitionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvGoNetDetecition;

  private ViewNetDetecitionBinding(@NonNull TextView rootView,
      @NonNull TextView tvGoNetDetecition) {
    this.rootView = rootView;
    this.tvGoNetDetecition = tvGoNetDetecition;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNetDetecitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNetDetecitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the TextView itself comes back. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_net_detecition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNetDetecitionBinding bind(@NonNull View rootView) {
    // Casting null does not throw in Java, so without this check a null root would pass both casts
    // and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as tvGoNetDetecition. The cast throws ClassCastException if the layout root
    // is not a TextView.
    TextView tvGoNetDetecition = (TextView) rootView;

    return new ViewNetDetecitionBinding((TextView) rootView, tvGoNetDetecition);
  }
}
