/*
 * Binds the subtask card layout, which holds a title, coin and medal images with their count
 * texts, and two nested RecyclerViews. inflate builds the row and forwards it to bind. bind
 * resolves all seven children before it constructs the holder, so a binding is only ever returned
 * with every view present. Every field is final and set once in the private constructor, so
 * callers cannot swap views after binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemVipSubtaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVipCoin;

  @NonNull
  public final ImageView ivVipMedal;

  @NonNull
  public final RecyclerView rvVipProgress;

  @NonNull
  public final RecyclerView rvVipUnit;

  @NonNull
  public final TextView tvVipCoinCount;

  @NonNull
  public final TextView tvVipMedalCount;

  @NonNull
  public final TextView tvVipTitle;

  private ItemVipSubtaskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivVipCoin,
      @NonNull ImageView ivVipMedal, @NonNull RecyclerView rvVipProgress,
      @NonNull RecyclerView rvVipUnit, @NonNull TextView tvVipCoinCount,
      @NonNull TextView tvVipMedalCount, @NonNull TextView tvVipTitle) {
    this.rootView = rootView;
    this.ivVipCoin = ivVipCoin;
    this.ivVipMedal = ivVipMedal;
    this.rvVipProgress = rvVipProgress;
    this.rvVipUnit = rvVipUnit;
    this.tvVipCoinCount = tvVipCoinCount;
    this.tvVipMedalCount = tvVipMedalCount;
    this.tvVipTitle = tvVipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipSubtaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipSubtaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true the parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_vip_subtask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipSubtaskBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, and id then still holds that view's id. For example, if
    // iv_vip_medal is absent, the coin check passes, id becomes R.id.iv_vip_medal, and the message
    // names it.
    missingId: {
      id = R.id.iv_vip_coin;
      ImageView ivVipCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivVipCoin == null) {
        break missingId;
      }

      id = R.id.iv_vip_medal;
      ImageView ivVipMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivVipMedal == null) {
        break missingId;
      }

      id = R.id.rv_vip_progress;
      // findChildViewById is generic, so the RecyclerView type is inferred from the variable. A
      // view with this id but another class fails with ClassCastException rather than the
      // missing-view message.
      RecyclerView rvVipProgress = ViewBindings.findChildViewById(rootView, id);
      if (rvVipProgress == null) {
        break missingId;
      }

      id = R.id.rv_vip_unit;
      RecyclerView rvVipUnit = ViewBindings.findChildViewById(rootView, id);
      if (rvVipUnit == null) {
        break missingId;
      }

      id = R.id.tv_vip_coinCount;
      TextView tvVipCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVipCoinCount == null) {
        break missingId;
      }

      id = R.id.tv_vip_medalCount;
      TextView tvVipMedalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVipMedalCount == null) {
        break missingId;
      }

      id = R.id.tv_vip_title;
      TextView tvVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTitle == null) {
        break missingId;
      }

      return new ItemVipSubtaskBinding((ConstraintLayout) rootView, ivVipCoin, ivVipMedal,
          rvVipProgress, rvVipUnit, tvVipCoinCount, tvVipMedalCount, tvVipTitle);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
