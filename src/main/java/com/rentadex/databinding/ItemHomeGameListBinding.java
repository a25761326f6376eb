/*
 * Binds item_home_game_list, exposing a game image, an inner container and two text views. The
 * root has no public field of its own; it is stored only as rootView. bind checks the four
 * children by id and casts the root only when it builds the binding. A missing child ends binding
 * with a NullPointerException that names the first absent id, checked in the order image,
 * container, name, start label.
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

public final class ItemHomeGameListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final ConstraintLayout mConstraintLayout;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvStartGame;

  private ItemHomeGameListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGame,
      @NonNull ConstraintLayout mConstraintLayout, @NonNull TextView tvGameName,
      @NonNull TextView tvStartGame) {
    this.rootView = rootView;
    this.ivGame = ivGame;
    this.mConstraintLayout = mConstraintLayout;
    this.tvGameName = tvGameName;
    this.tvStartGame = tvStartGame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends its layout params during inflation. Attachment happens through addView
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGameListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // No root cast happens before the lookups, so a missing child is reported even when the root
    // is not a ConstraintLayout. The cast at the return runs only after all four children are
    // found.
    missingId: {
      id = R.id.iv_game;
      ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      // The inner container's id is taken from com.pay.R rather than this app's R.
      id = com.pay.R.id.mConstraintLayout;
      ConstraintLayout mConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mConstraintLayout == null) {
        break missingId;
      }

      id = R.id.tv_gameName;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_startGame;
      TextView tvStartGame = ViewBindings.findChildViewById(rootView, id);
      if (tvStartGame == null) {
        break missingId;
      }

      return new ItemHomeGameListBinding((ConstraintLayout) rootView, ivGame, mConstraintLayout,
          tvGameName, tvStartGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
