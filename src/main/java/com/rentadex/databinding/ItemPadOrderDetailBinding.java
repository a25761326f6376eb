/*
 * Wraps the item_pad_order_detail layout in typed view references for a list row. inflate builds
 * the tree and calls bind. bind treats the root itself as the head ConstraintLayout and looks up
 * four TextViews beneath it. It throws with the resource name of the first one not found.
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

import com.home.R;

/**
 * Binds R.layout.item_pad_order_detail. Ids come from both com.home.R and com.rentadex.R, and a
 * lookup matches only if the view carries that exact int.
 */
public final class ItemPadOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root to it rather than a looked-up child.
   */
  @NonNull
  public final ConstraintLayout constraintOrderHead;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvNowPrice;

  @NonNull
  public final TextView tvRealityPrice;

  @NonNull
  public final TextView tvSpecs;

  private ItemPadOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintOrderHead, @NonNull TextView tvCourseName,
      @NonNull TextView tvNowPrice, @NonNull TextView tvRealityPrice, @NonNull TextView tvSpecs) {
    this.rootView = rootView;
    this.constraintOrderHead = constraintOrderHead;
    this.tvCourseName = tvCourseName;
    this.tvNowPrice = tvNowPrice;
    this.tvRealityPrice = tvRealityPrice;
    this.tvSpecs = tvSpecs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPadOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPadOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is qualified with com.rentadex.R because the bare R imported here is
    // com.home.R.
    View root = inflater.inflate(com.rentadex.R.layout.item_pad_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPadOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails here
      // with ClassCastException rather than with the missing-view exception. findChildViewById
      // searches only below the root, so the root could not be found by id anyway.
      ConstraintLayout constraintOrderHead = (ConstraintLayout) rootView;

      // This is the one id taken from com.home.R; the next three use com.rentadex.R explicitly.
      id = R.id.tv_courseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = com.rentadex.R.id.tv_nowPrice;
      TextView tvNowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNowPrice == null) {
        break missingId;
      }

      id = com.rentadex.R.id.tv_realityPrice;
      TextView tvRealityPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRealityPrice == null) {
        break missingId;
      }

      id = com.rentadex.R.id.tv_specs;
      TextView tvSpecs = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecs == null) {
        break missingId;
      }

      return new ItemPadOrderDetailBinding((ConstraintLayout) rootView, constraintOrderHead,
          tvCourseName, tvNowPrice, tvRealityPrice, tvSpecs);
    }
    // Reached only through a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
