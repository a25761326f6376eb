/*
 * Wraps the item_type2 layout, a LinearLayout root holding one required TextView with id
 * item_tag_title. Inflation goes through inflate and ends in bind, which also works on an existing
 * view.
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

public final class ItemType2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTagTitle;

  private ItemType2Binding(@NonNull LinearLayout rootView, @NonNull TextView itemTagTitle) {
    this.rootView = rootView;
    this.itemTagTitle = itemTagTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView below cannot run.
    View root = inflater.inflate(R.layout.item_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemType2Binding bind(@NonNull View rootView) {
    // With a single view there is no labeled block. The missing id is already known, so the
    // message is built directly from R.id.item_tag_title.
    TextView itemTagTitle = ViewBindings.findChildViewById(rootView, R.id.item_tag_title);
    if (itemTagTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.item_tag_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when the title exists; the cast still requires the root to be a LinearLayout.
    return new ItemType2Binding((LinearLayout) rootView, itemTagTitle);
  }
}
