/*
 * Binds the activity_scan_to_video layout, whose root is a RelativeLayout, to its single
 * SuperPlayerView child. inflate builds the tree and passes it to bind. bind returns a binding
 * only if it finds the child with id mSuperPlayer; otherwise it throws a NullPointerException
 * naming that id.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;
import com.tencent.liteav.demo.play.SuperPlayerView;

public final class ActivityScanToVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SuperPlayerView mSuperPlayer;

  private ActivityScanToVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull SuperPlayerView mSuperPlayer) {
    this.rootView = rootView;
    this.mSuperPlayer = mSuperPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanToVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanToVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent afterwards, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scan_to_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanToVideoBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.mSuperPlayer;
      SuperPlayerView mSuperPlayer = ViewBindings.findChildViewById(rootView, id);
      if (mSuperPlayer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout to match getRoot's return type. A layout with a
      // different root type makes this throw ClassCastException.
      return new ActivityScanToVideoBinding((RelativeLayout) rootView, mSuperPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
