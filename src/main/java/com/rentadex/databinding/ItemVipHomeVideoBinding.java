/*
 * Gives typed access to two views of the item_vip_home_video layout, a CircleImageView and a
 * TextView. inflate produces a root view, and bind looks up civ_vip_style, then tv_vip_title. bind
 * throws on the first absent id; otherwise the private constructor stores both views.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemVipHomeVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civVipStyle;

  @NonNull
  public final TextView tvVipTitle;

  private ItemVipHomeVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civVipStyle, @NonNull TextView tvVipTitle) {
    this.rootView = rootView;
    this.civVipStyle = civVipStyle;
    this.tvVipTitle = tvVipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps the layout's own root as the return value for bind.
    // Attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_home_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipHomeVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // If both ids are absent, the message names civ_vip_style, since id is set to it first and the
    // break happens before tv_vip_title is tried.
    missingId: {
      id = R.id.civ_vip_style;
      CircleImageView civVipStyle = ViewBindings.findChildViewById(rootView, id);
      if (civVipStyle == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      TextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemVipHomeVideoBinding((ConstraintLayout) rootView, civVipStyle, tvVipTitle);
    }
    // Gives a name such as "com.rentadex:id/civ_vip_style".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
