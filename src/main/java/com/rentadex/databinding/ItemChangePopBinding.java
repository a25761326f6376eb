/*
 * Binds the item_change_pop layout, a ConstraintLayout root with a TextView, a FrameLayout and an
 * ImageView exposed as public fields. Both inflate overloads hand the new view to bind, which
 * looks up the three children in a fixed order. It constructs the binding only when all of them
 * are found, so any instance that exists holds every view non-null.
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

public final class ItemChangePopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final FrameLayout frIcon;

  @NonNull
  public final ImageView imHead;

  private ItemChangePopBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull FrameLayout frIcon, @NonNull ImageView imHead) {
    this.rootView = rootView;
    this.content = content;
    this.frIcon = frIcon;
    this.imHead = imHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload arrives here with a null parent and attachToParent false, so the
    // view comes back detached and without parent-derived layout params.
    View root = inflater.inflate(R.layout.item_change_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangePopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // At the first failed lookup, id still holds that child's id, so if several are missing,
    // content is reported before fr_icon and fr_icon before im_head.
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

      return new ItemChangePopBinding((ConstraintLayout) rootView, content, frIcon, imHead);
    }
    // getResourceName turns the int id into its "package:id/entry" name for the message; for
    // example, when only fr_icon is absent the text ends in id/fr_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
