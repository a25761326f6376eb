/*
 * Binds the dialog_get_reward layout into fixed references: a Button, a nested ConstraintLayout, a
 * close ImageView, a RecyclerView and two text views. inflate builds the tree and passes its root
 * to bind. bind resolves each of the six children in order and throws a NullPointerException
 * naming the first missing id. Otherwise it wraps them in a new instance whose fields never
 * change.
 */
package com.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.R;

public final class DialogGetRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGetReward;

  @NonNull
  public final ConstraintLayout constraintReward;

  @NonNull
  public final ImageView ivClose;

  /**
   * No adapter is set here; the list shows no items until a caller attaches one.
   */
  @NonNull
  public final RecyclerView rvReward;

  @NonNull
  public final TextView tvGetReward;

  @NonNull
  public final TextView tvRewardName;

  private DialogGetRewardBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGetReward,
      @NonNull ConstraintLayout constraintReward, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvReward, @NonNull TextView tvGetReward, @NonNull TextView tvRewardName) {
    this.rootView = rootView;
    this.btnGetReward = btnGetReward;
    this.constraintReward = constraintReward;
    this.ivClose = ivClose;
    this.rvReward = rvReward;
    this.tvGetReward = tvGetReward;
    this.tvRewardName = tvRewardName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because attachToRoot is false;
    // attachment is handled just below.
    View root = inflater.inflate(R.layout.dialog_get_reward, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this line throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetRewardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_getReward;
      // If btn_getReward and iv_close were both absent, the break at this first check leaves id at
      // btn_getReward's value, so that is the name reported.
      Button btnGetReward = ViewBindings.findChildViewById(rootView, id);
      if (btnGetReward == null) {
        break missingId;
      }

      id = R.id.constraint_reward;
      ConstraintLayout constraintReward = ViewBindings.findChildViewById(rootView, id);
      if (constraintReward == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_reward;
      RecyclerView rvReward = ViewBindings.findChildViewById(rootView, id);
      if (rvReward == null) {
        break missingId;
      }

      id = R.id.tv_getReward;
      TextView tvGetReward = ViewBindings.findChildViewById(rootView, id);
      if (tvGetReward == null) {
        break missingId;
      }

      id = R.id.tv_rewardName;
      TextView tvRewardName = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardName == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout, even though every child
      // was found.
      return new DialogGetRewardBinding((ConstraintLayout) rootView, btnGetReward, constraintReward,
          ivClose, rvReward, tvGetReward, tvRewardName);
    }
    // getResourceName yields the package:id/entry form of the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
