/*
 * Binds the item_state layout, a ConstraintLayout root holding a state image and a state text
 * view. inflate inflates the layout and routes it through bind. bind resolves the image first and
 * then the text, and throws on the first one that is absent, so a returned holder always has both
 * views.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvState;

  /**
   * Private, so bind is the only path to an instance, and its null checks back the NonNull fields.
   */
  private ItemStateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivState,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToRoot is false so that bind gets the row itself,
    // and attachment happens below when requested.
    View root = inflater.inflate(R.layout.item_state, parent, false);
    // When this is true, parent must not be null, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStateBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // The image is looked up before the text, so a layout missing both reports iv_state.
      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root that is not a ConstraintLayout
      // then fails with ClassCastException.
      return new ItemStateBinding((ConstraintLayout) rootView, ivState, tvState);
    }
    // id holds the failed lookup's id; its resource name becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
