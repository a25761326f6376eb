/*
 * Binds the item_gift_attr layout, giving typed access to its status and title text views under a
 * ConstraintLayout root. inflate builds the view tree and passes its root to bind. bind looks up
 * tv_attrStatus and then tv_attrTitle, and builds the binding only when both exist.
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

public final class ItemGiftAttrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAttrStatus;

  @NonNull
  public final TextView tvAttrTitle;

  private ItemGiftAttrBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemGiftAttrBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftAttrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. addView attaches the root, so a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_gift_attr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftAttrBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, named in the error if that view is missing.
    int id;
    // Status is checked before title, so when both are missing the thrown message names
    // tv_attrStatus.
    missingId: {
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

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ItemGiftAttrBinding((ConstraintLayout) rootView, tvAttrStatus, tvAttrTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
