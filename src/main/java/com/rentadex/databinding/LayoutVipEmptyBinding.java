/*
 * Wraps the inflated layout_vip_empty view tree and keeps direct references to its image and
 * status text views, so callers skip repeated lookups. Both inflate overloads build the tree from
 * the layout resource and then hand the root to bind. bind resolves each child and is the only
 * path to the private constructor.
 */
package com.rentadex.databinding;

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

import com.rentadex.R;

public final class LayoutVipEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVipEmpty;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances come only from bind. bind passes every view after checking it is not
   * null, so the public fields are never null.
   */
  private LayoutVipEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivVipEmpty,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivVipEmpty = ivVipEmpty;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take the root's layout params from
    // parent without adding it. The add happens below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_vip_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipEmptyBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_vip_empty;
      ImageView ivVipEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivVipEmpty == null) {
        break missingId;
      }

      // This ID comes from com.pay.R, not com.rentadex.R. If the view is missing, the error
      // reports that resource's name.
      id = com.pay.R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new LayoutVipEmptyBinding((ConstraintLayout) rootView, ivVipEmpty, tvStatus);
    }
    // Reached only through a break. If iv_vip_empty is missing, id is still R.id.iv_vip_empty, and
    // tv_status is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
