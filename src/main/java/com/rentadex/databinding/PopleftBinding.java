/*
 * Binds the popleft layout, which has a single required ListView lv2 under a LinearLayout root.
 * inflate creates the view tree and bind looks up lv2, throwing a NullPointerException with its
 * resource name if it is absent.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class PopleftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lv2;

  private PopleftBinding(@NonNull LinearLayout rootView, @NonNull ListView lv2) {
    this.rootView = rootView;
    this.lv2 = lv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopleftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopleftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params during inflation. Passing attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.popleft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopleftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, the error path can only report lv2.
      id = R.id.lv2;
      ListView lv2 = ViewBindings.findChildViewById(rootView, id);
      if (lv2 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new PopleftBinding((LinearLayout) rootView, lv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
