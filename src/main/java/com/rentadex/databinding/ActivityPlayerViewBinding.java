/*
 * Binds the views of R.layout.activity_player_view into typed final fields; the layout root must
 * be a RelativeLayout. inflate creates the tree and passes it to bind. bind takes the root itself
 * as activityPlayerView and looks up three children by id. It throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ActivityPlayerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set from the root cast in bind, so it is the same object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout activityPlayerView;

  @NonNull
  public final TextView playTime;

  @NonNull
  public final LinearLayout skipLayout;

  @NonNull
  public final TextView skipPlay;

  /**
   * Private; bind calls it only after every lookup has found its view.
   */
  private ActivityPlayerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityPlayerView, @NonNull TextView playTime,
      @NonNull LinearLayout skipLayout, @NonNull TextView skipPlay) {
    this.rootView = rootView;
    this.activityPlayerView = activityPlayerView;
    this.playTime = playTime;
    this.skipLayout = skipLayout;
    this.skipPlay = skipPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the caller has to attach getRoot() itself.
   */
  @NonNull
  public static ActivityPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, reaches bind. The parent is
    // used only for layout params.
    View root = inflater.inflate(R.layout.activity_player_view, parent, false);
    // A true attachToParent calls addView on parent, so parent must be non-null then.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, carrying its id.
    int id;
    missingId: {
      // The root is cast rather than looked up, so it needs no null check. A non-RelativeLayout
      // root throws ClassCastException here, before any id is tried.
      RelativeLayout activityPlayerView = (RelativeLayout) rootView;

      id = R.id.play_time;
      TextView playTime = ViewBindings.findChildViewById(rootView, id);
      if (playTime == null) {
        break missingId;
      }

      id = R.id.skip_layout;
      LinearLayout skipLayout = ViewBindings.findChildViewById(rootView, id);
      if (skipLayout == null) {
        break missingId;
      }

      id = R.id.skip_play;
      TextView skipPlay = ViewBindings.findChildViewById(rootView, id);
      if (skipPlay == null) {
        break missingId;
      }

      // The root cast is repeated for the rootView field, so activityPlayerView and getRoot()
      // refer to one view.
      return new ActivityPlayerViewBinding((RelativeLayout) rootView, activityPlayerView, playTime,
          skipLayout, skipPlay);
    }
    // id is set only by the lookups, and the only break comes after one of them, so it always
    // holds the failing id. For example, a missing skip_play produces a message ending in
    // id/skip_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
