/*
 * Wraps the item_community_pop layout, inflated here or passed in, with typed references to its
 * four required child views and its ConstraintLayout root. Both inflate overloads end in bind,
 * which looks each view up by ID in a fixed order and builds an instance only when all are found,
 * so every public field is non-null.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemCommunityPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final FrameLayout frIcon;

  @NonNull
  public final ImageView imHead;

  @NonNull
  public final View line;

  private ItemCommunityPopBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull FrameLayout frIcon, @NonNull ImageView imHead, @NonNull View line) {
    this.rootView = rootView;
    this.content = content;
    this.frIcon = frIcon;
    this.imHead = imHead;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // adding the view. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_community_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityPopBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup, so a break leaves id on the first missing view. For
    // example, with content found but fr_icon absent, id is R.id.fr_icon and the exception names
    // that resource.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fr_icon;
      FrameLayout frIcon = ViewBindings.findChildViewById(rootView, id);
      if (frIcon == null) {
        break missingId;
      }

      id = R.id.im_head;
      ImageView imHead = ViewBindings.findChildViewById(rootView, id);
      if (imHead == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new ItemCommunityPopBinding((ConstraintLayout) rootView, content, frIcon, imHead,
          line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
