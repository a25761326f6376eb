/*
 * Binds fragment_my_player, whose single required child is a SuperPlayerView exposed as
 * mSuperPlayer. Both inflate overloads end in bind, which finds that child by id and throws if it
 * is absent.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;
import com.tencent.liteav.demo.play.SuperPlayerView;

public final class FragmentMyPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperPlayerView mSuperPlayer;

  private FragmentMyPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperPlayerView mSuperPlayer) {
    this.rootView = rootView;
    this.mSuperPlayer = mSuperPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached because with attachToRoot true the inflater would return the parent, not
    // this layout's root.
    View root = inflater.inflate(R.layout.fragment_my_player, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPlayerBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block; the id last tried is then reported.
    int id;
    missingId: {
      id = R.id.mSuperPlayer;
      SuperPlayerView mSuperPlayer = ViewBindings.findChildViewById(rootView, id);
      if (mSuperPlayer == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other type throws a ClassCastException instead
      // of the missing-view error.
      return new FragmentMyPlayerBinding((ConstraintLayout) rootView, mSuperPlayer);
    }
    // Only reached when mSuperPlayer was not found, so id here is always R.id.mSuperPlayer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
