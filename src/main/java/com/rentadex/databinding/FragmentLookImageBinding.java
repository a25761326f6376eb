/*
 * Gives typed access to the three views of an image-viewing layout: an image, a progress bar and
 * an inner RelativeLayout. Inflating from R.layout.fragment_look_image hands the root to bind,
 * which looks up each child by id in order. The first missing one stops the lookup and is named in
 * a NullPointerException.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class FragmentLookImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bigImg;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final RelativeLayout rView;

  private FragmentLookImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bigImg,
      @NonNull ProgressBar progressBar3, @NonNull RelativeLayout rView) {
    this.rootView = rootView;
    this.bigImg = bigImg;
    this.progressBar3 = progressBar3;
    this.rView = rView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLookImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLookImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand afterward so that the returned view is the layout root.
    View root = inflater.inflate(R.layout.fragment_look_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLookImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run big_img, progressBar3, r_View. After a break, id holds the first one that was
    // not found.
    missingId: {
      id = R.id.big_img;
      ImageView bigImg = ViewBindings.findChildViewById(rootView, id);
      if (bigImg == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      // rView is a child found by id, separate from the root.
      id = R.id.r_View;
      RelativeLayout rView = ViewBindings.findChildViewById(rootView, id);
      if (rView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new FragmentLookImageBinding((RelativeLayout) rootView, bigImg, progressBar3, rView);
    }
    // The numeric id becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
