/*
 * Binds the item_dream_image layout: a ConstraintLayout root and its required ImageView iv_dream.
 * inflate builds the view tree and passes its root to bind. bind returns both views wrapped in
 * this class, or throws a NullPointerException naming iv_dream when that child is absent.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemDreamImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDream;

  private ItemDreamImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDream) {
    this.rootView = rootView;
    this.ivDream = ivDream;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDreamImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDreamImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it. Inflating
    // with attachToRoot false keeps root as the layout root for bind.
    View root = inflater.inflate(R.layout.item_dream_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDreamImageBinding bind(@NonNull View rootView) {
    // The root must also be a ConstraintLayout for the cast below to succeed.
    ImageView ivDream = ViewBindings.findChildViewById(rootView, R.id.iv_dream);
    if (ivDream != null) {
      return new ItemDreamImageBinding((ConstraintLayout) rootView, ivDream);
    }

    String missingId = rootView.getResources().getResourceName(R.id.iv_dream);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
