/*
 * Binds the item_vip_challenge_task layout to typed references: inflate builds the view tree from
 * that layout, and bind looks up eight required child views by id and wraps them with the root in
 * one immutable object. Both inflate overloads end in bind. bind throws a NullPointerException
 * naming the first absent id rather than returning a partial binding. The root must be a
 * LinearLayout, since bind casts it.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

public final class ItemVipChallengeTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChallenge;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final TextView tvChallengeTitle;

  @NonNull
  public final TextView tvCreditTag;

  @NonNull
  public final TextView tvGenerateDesc;

  @NonNull
  public final TextView tvGenerateTag;

  @NonNull
  public final TextView tvGenerateTitle;

  @NonNull
  public final TextView tvRule;

  private ItemVipChallengeTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChallenge,
      @NonNull ImageView ivRule, @NonNull TextView tvChallengeTitle, @NonNull TextView tvCreditTag,
      @NonNull TextView tvGenerateDesc, @NonNull TextView tvGenerateTag,
      @NonNull TextView tvGenerateTitle, @NonNull TextView tvRule) {
    this.rootView = rootView;
    this.ivChallenge = ivChallenge;
    this.ivRule = ivRule;
    this.tvChallengeTitle = tvChallengeTitle;
    this.tvCreditTag = tvCreditTag;
    this.tvGenerateDesc = tvGenerateDesc;
    this.tvGenerateTag = tvGenerateTag;
    this.tvGenerateTitle = tvGenerateTitle;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipChallengeTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipChallengeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout params and
    // addView does the attaching. If attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_vip_challenge_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipChallengeTaskBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run in a fixed order and stop at the first miss. If iv_rule and tv_rule are both
    // absent, id still holds R.id.iv_rule at the break, so only that name appears in the message.
    missingId: {
      id = R.id.iv_challenge;
      ImageView ivChallenge = ViewBindings.findChildViewById(rootView, id);
      if (ivChallenge == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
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

      id = R.id.tv_generateDesc;
      TextView tvGenerateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerateDesc == null) {
        break missingId;
      }

      id = R.id.tv_generateTag;
      TextView tvGenerateTag = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerateTag == null) {
        break missingId;
      }

      id = R.id.tv_generateTitle;
      TextView tvGenerateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerateTitle == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      return new ItemVipChallengeTaskBinding((LinearLayout) rootView, ivChallenge, ivRule,
          tvChallengeTitle, tvCreditTag, tvGenerateDesc, tvGenerateTag, tvGenerateTitle, tvRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
