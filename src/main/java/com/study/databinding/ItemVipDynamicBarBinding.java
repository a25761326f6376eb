/*
 * Turns the item_vip_dynamic_bar layout into an object with typed references to its
 * ConstraintLayout root, two image views, a text view and a plain View. inflate creates the tree
 * and delegates to bind. bind checks the four children in order and either builds the binding or
 * throws a NullPointerException naming the first absent id, so no binding is ever half-filled.
 */
package com.study.databinding;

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

import com.study.R;

public final class ItemVipDynamicBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDynamicIcon;

  @NonNull
  public final ImageView ivDynamicLabel;

  @NonNull
  public final TextView tvDynamicText;

  /**
   * Typed only as View, so a view of any class with this id passes the lookup.
   */
  @NonNull
  public final View viewDynamicDivider;

  private ItemVipDynamicBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDynamicIcon, @NonNull ImageView ivDynamicLabel,
      @NonNull TextView tvDynamicText, @NonNull View viewDynamicDivider) {
    this.rootView = rootView;
    this.ivDynamicIcon = ivDynamicIcon;
    this.ivDynamicLabel = ivDynamicLabel;
    this.tvDynamicText = tvDynamicText;
    this.viewDynamicDivider = viewDynamicDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipDynamicBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipDynamicBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching. With attachToParent true and a null
    // parent, the addView call below throws.
    View root = inflater.inflate(R.layout.item_vip_dynamic_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipDynamicBarBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // findChildViewById searches only below rootView, so an id carried by the root itself is not
    // found here.
    missingId: {
      id = R.id.iv_dynamicIcon;
      // Assigning the generic lookup result to ImageView inserts a cast. A view with this id but
      // of another class therefore throws ClassCastException instead of being reported as missing.
      ImageView ivDynamicIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicIcon == null) {
        break missingId;
      }

      id = R.id.iv_dynamicLabel;
      ImageView ivDynamicLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivDynamicLabel == null) {
        break missingId;
      }

      id = R.id.tv_dynamicText;
      TextView tvDynamicText = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicText == null) {
        break missingId;
      }

      id = R.id.view_dynamicDivider;
      View viewDynamicDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDynamicDivider == null) {
        break missingId;
      }

      return new ItemVipDynamicBarBinding((ConstraintLayout) rootView, ivDynamicIcon,
          ivDynamicLabel, tvDynamicText, viewDynamicDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
