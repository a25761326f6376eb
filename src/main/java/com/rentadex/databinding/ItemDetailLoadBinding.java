/*
 * Binds the item_detail_load layout, whose root is an AutoRelativeLayout, to its one required
 * child, the ImageView with id LoadView. inflate creates the layout and hands its root to bind,
 * which either returns a binding holding both views or throws a NullPointerException naming the
 * LoadView id.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemDetailLoadBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView LoadView;

  private ItemDetailLoadBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView LoadView) {
    this.rootView = rootView;
    this.LoadView = LoadView;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always gets the layout root. attachToParent true needs
    // a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_detail_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailLoadBinding bind(@NonNull View rootView) {
    // With one required view a single check is enough: a null result goes straight to the error
    // path. A root that is not an AutoRelativeLayout fails at the cast.
    ImageView LoadView = ViewBindings.findChildViewById(rootView, R.id.LoadView);
    if (LoadView != null) {
      return new ItemDetailLoadBinding((AutoRelativeLayout) rootView, LoadView);
    }

    String missingId = rootView.getResources().getResourceName(R.id.LoadView);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
