/*
 * Binds the layout_course_gift layout: a ConstraintLayout root with an image, a RecyclerView and
 * three text views. Either inflate overload builds the tree and calls bind. bind finds each of the
 * five children by id in field order and throws at the first absent one with its resource name. A
 * returned object has every field filled, and its fields never change.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

public final class LayoutCourseGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final RecyclerView rvGiftContent;

  @NonNull
  public final TextView tvGetGift;

  @NonNull
  public final TextView tvGiftDesc;

  @NonNull
  public final TextView tvGiftName;

  /**
   * Only bind calls this, after all five lookups have returned non-null views.
   */
  private LayoutCourseGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGift,
      @NonNull RecyclerView rvGiftContent, @NonNull TextView tvGetGift,
      @NonNull TextView tvGiftDesc, @NonNull TextView tvGiftName) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.rvGiftContent = rvGiftContent;
    this.tvGetGift = tvGetGift;
    this.tvGiftDesc = tvGiftDesc;
    this.tvGiftName = tvGiftName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, so no container's layout parameters
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters while false keeps the returned view the inflated root;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_course_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseGiftBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Because id is reassigned before every lookup, the jump out of this block carries exactly one
    // failing id: if iv_gift is missing, rv_giftContent and the later ids are never searched.
    missingId: {
      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.rv_giftContent;
      RecyclerView rvGiftContent = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftContent == null) {
        break missingId;
      }

      id = R.id.tv_getGift;
      TextView tvGetGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGetGift == null) {
        break missingId;
      }

      id = R.id.tv_giftDesc;
      TextView tvGiftDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDesc == null) {
        break missingId;
      }

      id = R.id.tv_giftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root other than a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutCourseGiftBinding((ConstraintLayout) rootView, ivGift, rvGiftContent,
          tvGetGift, tvGiftDesc, tvGiftName);
    }
    // The message uses the full package:id/name form of the id, for example for tv_giftName when
    // only that child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
