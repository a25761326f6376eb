/*
 * Holds typed references to the root ConstraintLayout, an ImageView and two TextViews of the
 * item_vip_badge layout. A caller either uses one of the inflate overloads, both of which end in
 * bind, or calls bind on an existing tree. Bind resolves each child by id, and the resulting
 * object keeps the same view references for its lifetime.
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

public final class ItemVipBadgeBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private ItemVipBadgeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBadge,
      @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBadge = ivBadge;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBadgeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id ends the block and is reported.
    int id;
    missingId: {
      id = R.id.iv_badge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // If iv_badge and tv_desc resolve but tv_name does not, id is R.id.tv_name at the break, and
      // the exception message names tv_name.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemVipBadgeBinding((ConstraintLayout) rootView, ivBadge, tvDesc, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
