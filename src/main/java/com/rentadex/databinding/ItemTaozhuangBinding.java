/*
 * Wraps one inflated item_taozhuang layout and exposes its three required child views as final
 * fields; the root must be a LinearLayout. Callers either inflate the layout through one of the
 * inflate overloads or hand an existing view to bind. Both paths end in bind, which finds every
 * child before it builds the object, so a returned instance never holds a null view.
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
import com.rentadex.view.UnScrollGridView;

public final class ItemTaozhuangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UnScrollGridView tzGridView;

  @NonNull
  public final LinearLayout tzLayout;

  @NonNull
  public final TextView tzTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private ItemTaozhuangBinding(@NonNull LinearLayout rootView,
      @NonNull UnScrollGridView tzGridView, @NonNull LinearLayout tzLayout,
      @NonNull TextView tzTitle) {
    this.rootView = rootView;
    this.tzGridView = tzGridView;
    this.tzLayout = tzLayout;
    this.tzTitle = tzTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaozhuangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaozhuangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for that parent type,
    // and the next step does the attaching. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_taozhuang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaozhuangBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tz_gridView;
      UnScrollGridView tzGridView = ViewBindings.findChildViewById(rootView, id);
      if (tzGridView == null) {
        break missingId;
      }

      id = R.id.tz_layout;
      LinearLayout tzLayout = ViewBindings.findChildViewById(rootView, id);
      if (tzLayout == null) {
        break missingId;
      }

      id = R.id.tz_title;
      TextView tzTitle = ViewBindings.findChildViewById(rootView, id);
      if (tzTitle == null) {
        break missingId;
      }

      return new ItemTaozhuangBinding((LinearLayout) rootView, tzGridView, tzLayout, tzTitle);
    }
    // Example: if tz_gridView is found but tz_layout is not, id still holds R.id.tz_layout here
    // and the message names that resource. Only the first missing view is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
