/*
 * Gives typed access to the item_get_reword layout: a ConstraintLayout root holding a
 * CircleImageView, an ImageView and two TextViews. bind looks these up in the order iv_reward,
 * iv_rewardBg, tv_reward, tv_rewardNum and constructs the binding only after all four are found.
 * Any gap ends in a NullPointerException naming the first missing id, and the inflate overloads
 * create the tree and pass its root to bind.
 */
package com.common.databinding;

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

import com.common.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemGetRewordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivReward;

  @NonNull
  public final ImageView ivRewardBg;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRewardNum;

  private ItemGetRewordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivReward, @NonNull ImageView ivRewardBg,
      @NonNull TextView tvReward, @NonNull TextView tvRewardNum) {
    this.rootView = rootView;
    this.ivReward = ivReward;
    this.ivRewardBg = ivRewardBg;
    this.tvReward = tvReward;
    this.tvRewardNum = tvRewardNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGetRewordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGetRewordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached yet even when requested, so bind always receives the bare inflated root.
    View root = inflater.inflate(R.layout.item_get_reword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGetRewordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_reward;
      // The generic lookup casts to the declared type, so a view of another class under iv_reward
      // throws ClassCastException here rather than the missing-id exception.
      CircleImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.iv_rewardBg;
      ImageView ivRewardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardBg == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_rewardNum;
      TextView tvRewardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardNum == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, which keeps every @NonNull field
      // true.
      return new ItemGetRewordBinding((ConstraintLayout) rootView, ivReward, ivRewardBg, tvReward,
          tvRewardNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
