/*
 * Inflates the item_color_explain layout, whose root is a LinearLayout, and keeps its ImageView
 * and TextView children. inflate builds the tree and bind looks up both children by id. bind
 * builds the binding only when both exist, and otherwise throws naming the first one missing.
 */
package com.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.R;

public final class ItemColorExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivColorExplain;

  @NonNull
  public final TextView tvColorExplain;

  /**
   * Private, so bind alone creates instances, only after both lookups succeed.
   */
  private ItemColorExplainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivColorExplain, @NonNull TextView tvColorExplain) {
    this.rootView = rootView;
    this.ivColorExplain = ivColorExplain;
    this.tvColorExplain = tvColorExplain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A given parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.item_color_explain, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorExplainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported.
    int id;
    // Breaking out goes straight to the throw, with id naming the lookup that failed.
    missingId: {
      id = R.id.ivColorExplain;
      ImageView ivColorExplain = ViewBindings.findChildViewById(rootView, id);
      if (ivColorExplain == null) {
        break missingId;
      }

      id = R.id.tvColorExplain;
      TextView tvColorExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvColorExplain == null) {
        break missingId;
      }

      // This binding casts to LinearLayout, so passing a root of another type throws
      // ClassCastException.
      return new ItemColorExplainBinding((LinearLayout) rootView, ivColorExplain, tvColorExplain);
    }
    // The full resource name of the missing id is put in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
