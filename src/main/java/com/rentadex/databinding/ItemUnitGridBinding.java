/*
 * Wraps the item_unit_grid layout. inflate creates the view tree and passes its root to bind,
 * which finds the single NoScrollGridView child by ID and returns an instance holding it beside
 * the LinearLayout root. If that child is absent, bind throws instead of returning a partly filled
 * binding.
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

import com.rentadex.R;
import com.rentadex.view.NoScrollGridView;

public final class ItemUnitGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollGridView unitGridview;

  private ItemUnitGridBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollGridView unitGridview) {
    this.rootView = rootView;
    this.unitGridview = unitGridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnitGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnitGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_unit_grid, parent, false);
    // With attachToParent true the parent must not be null; the view is added after inflation so
    // the returned root stays the inflated LinearLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnitGridBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.unit_gridview;
      NoScrollGridView unitGridview = ViewBindings.findChildViewById(rootView, id);
      if (unitGridview == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new ItemUnitGridBinding((LinearLayout) rootView, unitGridview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
