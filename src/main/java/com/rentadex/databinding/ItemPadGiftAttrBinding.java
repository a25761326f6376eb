/*
 * Holds the two TextViews of the item_pad_gift_attr layout under a ConstraintLayout root. The
 * inflate overloads create the tree and call bind. bind finds the status view and then the title
 * view by id, throws a NullPointerException naming the first one missing, and otherwise builds the
 * instance.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemPadGiftAttrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAttrStatus;

  @NonNull
  public final TextView tvAttrTitle;

  private ItemPadGiftAttrBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAttrStatus, @NonNull TextView tvAttrTitle) {
    this.rootView = rootView;
    this.tvAttrStatus = tvAttrStatus;
    this.tvAttrTitle = tvAttrTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPadGiftAttrBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the XML root's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPadGiftAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the result is always the item root; attaching is an
    // explicit later step.
    View root = inflater.inflate(R.layout.item_pad_gift_attr, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPadGiftAttrBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // The status view is checked first, so if both views are missing the message names
      // tv_attrStatus.
      id = R.id.tv_attrStatus;
      TextView tvAttrStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrStatus == null) {
        break missingId;
      }

      id = R.id.tv_attrTitle;
      TextView tvAttrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for any root that is not a ConstraintLayout.
      return new ItemPadGiftAttrBinding((ConstraintLayout) rootView, tvAttrStatus, tvAttrTitle);
    }
    // Resolves the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
