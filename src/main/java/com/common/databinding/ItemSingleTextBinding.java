/*
 * Binds the item_single_text layout, pairing its RelativeLayout root with one TextView at
 * menuItem. inflate builds the tree, attaches it if asked, and passes it to bind, which checks for
 * that child and either builds the holder or throws.
 */
package com.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.R;

public final class ItemSingleTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView menuItem;

  private ItemSingleTextBinding(@NonNull RelativeLayout rootView, @NonNull TextView menuItem) {
    this.rootView = rootView;
    this.menuItem = menuItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater use parent for layout params only. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_single_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleTextBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    missingId: {
      id = R.id.menuItem;
      TextView menuItem = ViewBindings.findChildViewById(rootView, id);
      if (menuItem == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here, unlike the ConstraintLayout roots of the other
      // bindings in this package.
      return new ItemSingleTextBinding((RelativeLayout) rootView, menuItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
