/*
 * Binds the item_mistakes_image layout by inflating it or taking a view that is already inflated,
 * then finding two ImageView children by id and keeping them with the ConstraintLayout root in
 * final fields. Both inflate overloads end in bind, which checks that every required child exists
 * and throws a NullPointerException naming the first id it cannot find.
 */
package com.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.R;

public final class ItemMistakesImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelPhoto;

  @NonNull
  public final ImageView ivMistakes;

  private ItemMistakesImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelPhoto, @NonNull ImageView ivMistakes) {
    this.rootView = rootView;
    this.ivDelPhoto = ivDelPhoto;
    this.ivMistakes = ivMistakes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMistakesImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMistakesImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view. Attaching happens on the next line, and only then must parent be
    // non-null.
    View root = inflater.inflate(R.layout.item_mistakes_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMistakesImageBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    // Lookups run in the order written and the first null breaks out. For example, if iv_delPhoto
    // is found but iv_mistakes is not, id is R.id.iv_mistakes at the break, so the message names
    // iv_mistakes.
    missingId: {
      id = R.id.iv_delPhoto;
      ImageView ivDelPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivDelPhoto == null) {
        break missingId;
      }

      id = R.id.iv_mistakes;
      ImageView ivMistakes = ViewBindings.findChildViewById(rootView, id);
      if (ivMistakes == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemMistakesImageBinding((ConstraintLayout) rootView, ivDelPhoto, ivMistakes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
