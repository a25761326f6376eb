/*
 * Inflates or wraps the item_home_video layout and keeps typed references to its list and text
 * views, so callers skip repeated lookups. Both inflate overloads end in bind, which finds each
 * child by id in a fixed order and throws at the first one that is absent.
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

/** A wrapper for a {@link androidx.viewbinding.ViewBinding} for use for a single layout. */
@SuppressWarnings("all")
public final class ItemHomeVideoBinding  implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root view itself rather than looking up a
   * child, so the layout needs no separate view for it.
   */
  public @NonNull final ConstraintLayout constraintVideo;

  public @NonNull final RecyclerView rvVideoList;

  public @NonNull final TextView tvAllVideo;

  public @NonNull final TextView tvTitle;

  private ItemHomeVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintVideo, @NonNull RecyclerView rvVideoList,
      @NonNull TextView tvAllVideo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintVideo = constraintVideo;
    this.rvVideoList = rvVideoList;
    this.tvAllVideo = tvAllVideo;
    this.tvTitle = tvTitle;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  public static @NonNull ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull ItemHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. With attachToParent true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_home_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull ItemHomeVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // tv_title is resolved from com.pay.R rather than this module's R, but it is searched in the
      // same view tree as the other ids.
      id = com.pay.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHomeVideoBinding((ConstraintLayout) rootView, constraintVideo, rvVideoList,
          tvAllVideo, tvTitle);
    }
    // id still holds the lookup that failed, so the message names that view. For example, a
    // missing tv_allVideo is reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
