/*
 * Binds the item_vip_challenge_header layout to typed fields. Either inflate overload inflates the
 * layout and passes it to bind, which resolves each required id in order and builds the object
 * only when none is missing. Otherwise it throws a NullPointerException naming the first absent
 * id, and getRoot returns the root given to bind.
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

/**
 * Every instance comes from bind, so all its fields are non-null.
 */
public final class ItemVipChallengeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final TextView tvChallengeCount;

  @NonNull
  public final TextView tvChallengeTitle;

  @NonNull
  public final TextView tvCreditTag;

  @NonNull
  public final TextView tvRule;

  private ItemVipChallengeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRule, @NonNull TextView tvChallengeCount,
      @NonNull TextView tvChallengeTitle, @NonNull TextView tvCreditTag, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.ivRule = ivRule;
    this.tvChallengeCount = tvChallengeCount;
    this.tvChallengeTitle = tvChallengeTitle;
    this.tvCreditTag = tvCreditTag;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipChallengeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from one and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipChallengeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attachment happens through addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vip_challenge_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw after the root was already added to parent.
    return bind(root);
  }

  /**
   * The root must contain every required id beneath it and must itself be a ConstraintLayout.
   */
  @NonNull
  public static ItemVipChallengeHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves the failing id in it; this order decides
      // which id is reported first.
      id = R.id.iv_rule;
      ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.tv_challengeCount;
      TextView tvChallengeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeCount == null) {
        break missingId;
      }

      id = R.id.tv_challengeTitle;
      TextView tvChallengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeTitle == null) {
        break missingId;
      }

      id = R.id.tv_creditTag;
      TextView tvCreditTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditTag == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even with all
      // children found.
      return new ItemVipChallengeHeaderBinding((ConstraintLayout) rootView, ivRule,
          tvChallengeCount, tvChallengeTitle, tvCreditTag, tvRule);
    }
    // Example: with iv_rule and tv_challengeCount present but tv_challengeTitle absent, id is
    // R.id.tv_challengeTitle at the break and the message ends with its package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
