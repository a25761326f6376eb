/*
 * Binds the activity_word_video layout to two typed fields: a status bar spacer view and a
 * SuperPlayerView, both held under a LinearLayout root. inflate builds the view tree and hands the
 * root to bind. bind looks up both children and returns a binding only if both are present;
 * otherwise it throws a NullPointerException naming the id that was not found.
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

import com.common.view.StatusBarHeightView;
import com.home.R;
import com.tencent.liteav.demo.play.SuperPlayerView;

public final class ActivityWordVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StatusBarHeightView mStatusBarHeightView;

  @NonNull
  public final SuperPlayerView mSuperPlayer;

  private ActivityWordVideoBinding(@NonNull LinearLayout rootView,
      @NonNull StatusBarHeightView mStatusBarHeightView, @NonNull SuperPlayerView mSuperPlayer) {
    this.rootView = rootView;
    this.mStatusBarHeightView = mStatusBarHeightView;
    this.mSuperPlayer = mSuperPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.rentadex.R, while both child ids come from the imported
    // com.home.R. Each id must match the one the layout assigns.
    View root = inflater.inflate(com.rentadex.R.layout.activity_word_video, parent, false);
    // Attaching needs a non-null parent; if attachToParent is true and parent is null, addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordVideoBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id still in {@code id}.
    int id;
    // Example: if mStatusBarHeightView is found but mSuperPlayer is not, id still holds
    // R.id.mSuperPlayer when the block is left, and that is the id reported.
    missingId: {
      id = R.id.mStatusBarHeightView;
      StatusBarHeightView mStatusBarHeightView = ViewBindings.findChildViewById(rootView, id);
      if (mStatusBarHeightView == null) {
        break missingId;
      }

      id = R.id.mSuperPlayer;
      SuperPlayerView mSuperPlayer = ViewBindings.findChildViewById(rootView, id);
      if (mSuperPlayer == null) {
        break missingId;
      }

      return new ActivityWordVideoBinding((LinearLayout) rootView, mStatusBarHeightView,
          mSuperPlayer);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
