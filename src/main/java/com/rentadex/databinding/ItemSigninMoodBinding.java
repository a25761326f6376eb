/*
 * Binds the item_signin_mood layout, which exposes only its ConstraintLayout root and no child
 * views. inflate creates the root, and bind wraps it without any ID lookup.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rentadex.R;

public final class ItemSigninMoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemSigninMoodBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSigninMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSigninMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_signin_mood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSigninMoodBinding bind(@NonNull View rootView) {
    // This explicit check is needed despite @NonNull, because that annotation is not enforced at
    // run time. A null root fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only check on the layout. A root that is not a ConstraintLayout throws
    // ClassCastException.
    return new ItemSigninMoodBinding((ConstraintLayout) rootView);
  }
}
