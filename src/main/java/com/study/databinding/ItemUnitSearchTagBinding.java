/*
 * Holds typed references to the root ConstraintLayout and the ImageView, LinearLayout and TextView
 * of the item_unit_search_tag layout. Inflate builds the tree, optionally adds it to a parent, and
 * always finishes in bind. Bind resolves the three children by id in a fixed order and wraps them
 * with the root. It fails fast with a NullPointerException on the first child it cannot find.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

public final class ItemUnitSearchTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSearchTag;

  @NonNull
  public final LinearLayout linearSearchTag;

  @NonNull
  public final TextView tvSearchTag;

  private ItemUnitSearchTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSearchTag, @NonNull LinearLayout linearSearchTag,
      @NonNull TextView tvSearchTag) {
    this.rootView = rootView;
    this.ivSearchTag = ivSearchTag;
    this.linearSearchTag = linearSearchTag;
    this.tvSearchTag = tvSearchTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnitSearchTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnitSearchTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_unit_search_tag, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnitSearchTagBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id ends the block and is reported.
    int id;
    missingId: {
      id = R.id.iv_searchTag;
      ImageView ivSearchTag = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchTag == null) {
        break missingId;
      }

      // If iv_searchTag was found but linear_searchTag is not, id still holds
      // R.id.linear_searchTag at the break. The message then names that view, and the ImageView
      // already found is dropped.
      id = R.id.linear_searchTag;
      LinearLayout linearSearchTag = ViewBindings.findChildViewById(rootView, id);
      if (linearSearchTag == null) {
        break missingId;
      }

      id = R.id.tv_searchTag;
      TextView tvSearchTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTag == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemUnitSearchTagBinding((ConstraintLayout) rootView, ivSearchTag, linearSearchTag,
          tvSearchTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
