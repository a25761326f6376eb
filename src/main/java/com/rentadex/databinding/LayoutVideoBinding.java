/*
 * Inflates or wraps the layout_video view tree and holds typed references to its start image,
 * video image, title text and its ConstraintLayout root. Both inflate overloads pass the tree to
 * bind, which looks up each child by id. The binding is built only when all of them are found;
 * otherwise bind throws, naming the first absent id. The fields are final and set once in the
 * private constructor, so an instance always points at one fixed tree.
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

public final class LayoutVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ConstraintLayout mConstraintLayout;

  @NonNull
  public final TextView tvTitle;

  private LayoutVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStart,
      @NonNull ImageView ivVideo, @NonNull ConstraintLayout mConstraintLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivStart = ivStart;
    this.ivVideo = ivVideo;
    this.mConstraintLayout = mConstraintLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // The root itself serves as mConstraintLayout, so this field and getRoot return the same
      // object; a root of another type fails this cast with ClassCastException, not with the
      // missing-view error.
      ConstraintLayout mConstraintLayout = (ConstraintLayout) rootView;

      // The title id is taken from com.pay.R, unlike the two image ids above.
      id = com.pay.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutVideoBinding((ConstraintLayout) rootView, ivStart, ivVideo,
          mConstraintLayout, tvTitle);
    }
    // Reached only through a break, with id still holding the lookup that failed; for example, if
    // iv_start is found but iv_video is absent, the message names iv_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
