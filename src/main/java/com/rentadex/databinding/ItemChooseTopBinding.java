/*
 * Binds the item_choose_top layout, a LinearLayout root with a NoScrollGridView and a title
 * TextView. inflate builds the tree and attaches it if asked. bind resolves both children and
 * throws a NullPointerException naming the first one not found.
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
import com.rentadex.view.NoScrollGridView;

public final class ItemChooseTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollGridView gridviewTop;

  @NonNull
  public final TextView topTitle;

  private ItemChooseTopBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollGridView gridviewTop, @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.gridviewTop = gridviewTop;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind gets the root itself. attachToParent true
    // requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_choose_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gridview_top;
      // The lookup result is assigned as NoScrollGridView, so the view with gridview_top must be
      // that class or a subclass, or a ClassCastException follows.
      NoScrollGridView gridviewTop = ViewBindings.findChildViewById(rootView, id);
      if (gridviewTop == null) {
        break missingId;
      }

      id = R.id.top_title;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // This is returned only after both lookups succeed.
      return new ItemChooseTopBinding((LinearLayout) rootView, gridviewTop, topTitle);
    }
    // If gridview_top is missing, top_title is never searched, and the message names gridview_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
