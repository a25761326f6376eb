/*
 * Binds the activity_live_play layout, whose LinearLayout root holds a single required
 * SuperPlayerView. inflate inflates the layout without attaching it during inflation and passes
 * the root to bind. bind looks the player up by id and throws naming R.id.mSuperPlayer if it is
 * missing.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;
import com.tencent.liteav.demo.play.SuperPlayerView;

public final class ActivityLivePlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperPlayerView mSuperPlayer;

  private ActivityLivePlayBinding(@NonNull LinearLayout rootView,
      @NonNull SuperPlayerView mSuperPlayer) {
    this.rootView = rootView;
    this.mSuperPlayer = mSuperPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply LayoutParams while still
    // returning the layout root for bind; attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mSuperPlayer;
      SuperPlayerView mSuperPlayer = ViewBindings.findChildViewById(rootView, id);
      if (mSuperPlayer == null) {
        break missingId;
      }

      // Casts the root to LinearLayout after the player lookup succeeds; a root of another type
      // throws ClassCastException here.
      return new ActivityLivePlayBinding((LinearLayout) rootView, mSuperPlayer);
    }
    // id can only be R.id.mSuperPlayer here, since that is the single lookup that can break out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
