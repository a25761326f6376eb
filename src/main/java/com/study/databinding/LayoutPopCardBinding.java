/*
 * Binds layout_pop_card, a ConstraintLayout root with two ImageView and four TextView children
 * held as final fields. bind resolves the six children by id one after another and constructs the
 * binding only when every one is found, so callers can use each field without null checks. The
 * inflate overloads produce the tree from R.layout.layout_pop_card and always route it through
 * bind.
 */
package com.study.databinding;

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

import com.study.R;

public final class LayoutPopCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGetCoin;

  @NonNull
  public final TextView tvTitle;

  private LayoutPopCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBadge,
      @NonNull ImageView ivCoin, @NonNull TextView tvCoin, @NonNull TextView tvDesc,
      @NonNull TextView tvGetCoin, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBadge = ivBadge;
    this.ivCoin = ivCoin;
    this.tvCoin = tvCoin;
    this.tvDesc = tvDesc;
    this.tvGetCoin = tvGetCoin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here means the inflater returns the layout's own root even when a parent is
    // given. parent still supplies layout params, and attaching is handled just below.
    View root = inflater.inflate(R.layout.layout_pop_card, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The order of lookups decides which id is reported. With both iv_coin and tv_title absent,
      // iv_coin is checked first, so it is the one named.
      id = R.id.iv_badge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_getCoin;
      TextView tvGetCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCoin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a ConstraintLayout throws ClassCastException
      // only after all six children were found.
      return new LayoutPopCardBinding((ConstraintLayout) rootView, ivBadge, ivCoin, tvCoin, tvDesc,
          tvGetCoin, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
