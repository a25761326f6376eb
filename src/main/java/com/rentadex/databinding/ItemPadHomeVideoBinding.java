/*
 * Gives typed access to the item_pad_home_video layout: a ConstraintLayout root holding a
 * RecyclerView and two TextViews. The inflate overloads create the layout and hand its top view to
 * bind. bind looks up the three children in order and throws with the resource name of the first
 * missing one. The root doubles as constraintVideo, so that field and getRoot are the same view.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemPadHomeVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintVideo;

  @NonNull
  public final RecyclerView rvVideoList;

  @NonNull
  public final TextView tvAllVideo;

  @NonNull
  public final TextView tvTitle;

  private ItemPadHomeVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintVideo, @NonNull RecyclerView rvVideoList,
      @NonNull TextView tvAllVideo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintVideo = constraintVideo;
    this.rvVideoList = rvVideoList;
    this.tvAllVideo = tvAllVideo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPadHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPadHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated top view itself, which is what bind
    // expects to cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_pad_home_video, parent, false);
    // Requires a non-null parent when attaching, because the view is added through parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPadHomeVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Taken from the root with a cast instead of a lookup, so this field and getRoot share one
      // object.
      ConstraintLayout constraintVideo = (ConstraintLayout) rootView;

      id = R.id.rv_videoList;
      RecyclerView rvVideoList = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoList == null) {
        break missingId;
      }

      id = R.id.tv_allVideo;
      TextView tvAllVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvAllVideo == null) {
        break missingId;
      }

      // Checked last, so the message names tv_title only when the RecyclerView and tv_allVideo
      // were both found.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPadHomeVideoBinding((ConstraintLayout) rootView, constraintVideo, rvVideoList,
          tvAllVideo, tvTitle);
    }
    // The failing id becomes its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
