/*
 * Binds the xl_pop_window layout: a LinearLayout root holding one CustonListView found by id.
 * inflate builds the tree and hands its root to bind. bind throws a NullPointerException naming
 * xl_pop_listView if that view is absent, and otherwise returns a binding with both views set.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.CustonListView;
import com.rentadex.R;

public final class XlPopWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustonListView xlPopListView;

  private XlPopWindowBinding(@NonNull LinearLayout rootView,
      @NonNull CustonListView xlPopListView) {
    this.rootView = rootView;
    this.xlPopListView = xlPopListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlPopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root itself. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.xl_pop_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlPopWindowBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.xl_pop_listView;
      // A view with this id that is not a CustonListView fails the inferred cast with
      // ClassCastException.
      CustonListView xlPopListView = ViewBindings.findChildViewById(rootView, id);
      if (xlPopListView == null) {
        break missingId;
      }

      return new XlPopWindowBinding((LinearLayout) rootView, xlPopListView);
    }
    // Reached only when the list view was not found. This resolves the id to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
