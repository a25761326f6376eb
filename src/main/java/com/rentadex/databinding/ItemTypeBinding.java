/*
 * Binds the item_type layout: a LinearLayout root and a single required TextView, item_tag_title,
 * the same id that ItemType2Binding finds in item_type2. inflate builds the tree and hands off to
 * bind, which also accepts views made elsewhere.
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

public final class ItemTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTagTitle;

  private ItemTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTagTitle) {
    this.rootView = rootView;
    this.itemTagTitle = itemTagTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-specific layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeBinding bind(@NonNull View rootView) {
    TextView itemTagTitle = ViewBindings.findChildViewById(rootView, R.id.item_tag_title);
    // A missing title is the only failure case here. It gives a NullPointerException whose message
    // names item_tag_title.
    if (itemTagTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.item_tag_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a LinearLayout; any other root type throws
    // ClassCastException.
    return new ItemTypeBinding((LinearLayout) rootView, itemTagTitle);
  }
}
