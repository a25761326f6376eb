/*
 * Holds typed references to the two ImageViews, ivDel and ivImg, of the item_img_picture layout
 * under a ConstraintLayout root. inflate creates the view tree and forwards its root to bind. bind
 * finds iv_del and then iv_img by ID and either returns a binding with both set or throws a
 * NullPointerException naming the first one missing.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

public final class ItemImgPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivImg;

  private ItemImgPictureBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDel,
      @NonNull ImageView ivImg) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the root is added to parent here
    // instead, so bind always receives the layout root itself, and parent must not be null in that
    // case.
    View root = inflater.inflate(R.layout.item_img_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgPictureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id = R.id.iv_del);
      if (ivDel == null) {
        break missingId;
      }

      ImageView ivImg = ViewBindings.findChildViewById(rootView, id = R.id.iv_img);
      if (ivImg == null) {
        break missingId;
      }

      return new ItemImgPictureBinding((ConstraintLayout) rootView, ivDel, ivImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
