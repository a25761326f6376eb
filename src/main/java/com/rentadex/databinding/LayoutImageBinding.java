/*
 * Binds the layout_image view tree, whose root is a CardView holding two ImageViews, iv_img and
 * iv_start. Either inflate overload inflates the layout and passes its root to bind. Bind finds
 * both images beneath the root and returns a binding whose mCardView field is the root itself.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pay.R;

public final class LayoutImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final CardView mCardView;

  private LayoutImageBinding(@NonNull CardView rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivStart, @NonNull CardView mCardView) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivStart = ivStart;
    this.mCardView = mCardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The unqualified R in this file is com.pay.R, so the layout and iv_start are named through
    // com.rentadex.R explicitly, while iv_img uses the imported class.
    View root = inflater.inflate(com.rentadex.R.layout.layout_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its id.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = com.rentadex.R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      // No lookup is done for mCardView: it is the root cast to CardView, so mCardView and
      // getRoot() return the same object. A root that is not a CardView fails here with a
      // ClassCastException.
      CardView mCardView = (CardView) rootView;

      return new LayoutImageBinding((CardView) rootView, ivImg, ivStart, mCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
