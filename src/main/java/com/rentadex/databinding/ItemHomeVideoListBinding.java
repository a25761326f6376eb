/*
 * Binds the item_home_video_list layout to typed references. inflate creates the tree and passes
 * its root to bind, which finds three required children by id and stores them, with the root, in
 * final fields. A child that cannot be found stops bind at that point and raises a
 * NullPointerException carrying the missing id's resource name.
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

/**
 * Use the static factory methods to create instances of this class.
 */
public final class ItemHomeVideoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvVideoTime;

  private ItemHomeVideoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivVideoCover, @NonNull TextView tvContent, @NonNull TextView tvVideoTime) {
    this.rootView = rootView;
    this.ivVideoCover = ivVideoCover;
    this.tvContent = tvContent;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params and is never attached during inflation. Attaching
    // happens below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVideoListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // Any break from this labeled block skips the constructor call and lands on the throw below,
    // with id still holding the lookup that failed. For example, a layout that lacks tv_videoTime
    // breaks on the third check, and the message names that id.
    missingId: {
      id = R.id.iv_videoCover;
      ImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      // tv_content is taken from com.pay.R, between two ids from com.rentadex.R.
      id = com.pay.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_videoTime;
      TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      return new ItemHomeVideoListBinding((ConstraintLayout) rootView, ivVideoCover, tvContent,
          tvVideoTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
