/*
 * Binds the item_detail_error layout, whose root is an AutoRelativeLayout, to its two required
 * children: the NoNetView image and a text view. inflate builds the tree and passes it to bind.
 * bind checks the children in order and creates the instance only when both are present.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemDetailErrorBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView NoNetView;

  @NonNull
  public final TextView textView38;

  private ItemDetailErrorBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView NoNetView, @NonNull TextView textView38) {
    this.rootView = rootView;
    this.NoNetView = NoNetView;
    this.textView38 = textView38;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done separately so the value passed
    // to bind is always this layout's root.
    View root = inflater.inflate(R.layout.item_detail_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailErrorBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block on a null leaves id set to the missing view. For example, if
    // NoNetView is absent, id is R.id.NoNetView and textView38 is never looked up.
    missingId: {
      id = R.id.NoNetView;
      // findChildViewById looks only among descendants, never at the root itself.
      ImageView NoNetView = ViewBindings.findChildViewById(rootView, id);
      if (NoNetView == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      // The cast requires the root to be an AutoRelativeLayout, otherwise ClassCastException is
      // thrown here.
      return new ItemDetailErrorBinding((AutoRelativeLayout) rootView, NoNetView, textView38);
    }
    // Resolves the failing ID to its readable resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
