/*
 * Binds the item_get_card_dialog_award layout: one CheckBox, three ConstraintLayouts, one
 * ImageView and six TextViews, all held in final fields alongside the root. The inflate overloads
 * build the tree and pass it to bind, which checks each child in a fixed order and stops at the
 * first missing one. The constraint field is not a lookup but the root itself, so it and getRoot
 * return the same object.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

public final class ItemGetCardDialogAwardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbMp3Status;

  /**
   * Refers to the same view as rootView; bind fills it from the root, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ConstraintLayout constraintAward;

  @NonNull
  public final ConstraintLayout constraintMp3;

  @NonNull
  public final ImageView ivTaskAward;

  @NonNull
  public final TextView tvCardDesc;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardTeacher;

  @NonNull
  public final TextView tvCardTime;

  @NonNull
  public final TextView tvMp3Name;

  /**
   * Bound to tv_progress, an ID that also appears in other layouts; lookups only search under this
   * layout's root, so the two do not clash.
   */
  @NonNull
  public final TextView tvProgress;

  private ItemGetCardDialogAwardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbMp3Status, @NonNull ConstraintLayout constraint,
      @NonNull ConstraintLayout constraintAward, @NonNull ConstraintLayout constraintMp3,
      @NonNull ImageView ivTaskAward, @NonNull TextView tvCardDesc, @NonNull TextView tvCardName,
      @NonNull TextView tvCardTeacher, @NonNull TextView tvCardTime, @NonNull TextView tvMp3Name,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.cbMp3Status = cbMp3Status;
    this.constraint = constraint;
    this.constraintAward = constraintAward;
    this.constraintMp3 = constraintMp3;
    this.ivTaskAward = ivTaskAward;
    this.tvCardDesc = tvCardDesc;
    this.tvCardName = tvCardName;
    this.tvCardTeacher = tvCardTeacher;
    this.tvCardTime = tvCardTime;
    this.tvMp3Name = tvMp3Name;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGetCardDialogAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGetCardDialogAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only provides layout params; with attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_get_card_dialog_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGetCardDialogAwardBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID into id first, so a break leaves id naming the first absent view
    // in this order; e.g. if both constraint_mp3 and tv_cardName are missing, only constraint_mp3
    // is reported.
    missingId: {
      id = R.id.cb_mp3Status;
      // The type is inferred from the variable, so a view with this ID but of another type fails
      // with ClassCastException rather than being treated as missing.
      CheckBox cbMp3Status = ViewBindings.findChildViewById(rootView, id);
      if (cbMp3Status == null) {
        break missingId;
      }

      // Taken from the root itself between two lookups; it cannot fail, and a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      id = R.id.constraint_award;
      ConstraintLayout constraintAward = ViewBindings.findChildViewById(rootView, id);
      if (constraintAward == null) {
        break missingId;
      }

      id = R.id.constraint_mp3;
      ConstraintLayout constraintMp3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintMp3 == null) {
        break missingId;
      }

      id = R.id.iv_taskAward;
      ImageView ivTaskAward = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskAward == null) {
        break missingId;
      }

      id = R.id.tv_cardDesc;
      TextView tvCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDesc == null) {
        break missingId;
      }

      id = R.id.tv_cardName;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_cardTeacher;
      TextView tvCardTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTeacher == null) {
        break missingId;
      }

      id = R.id.tv_cardTime;
      TextView tvCardTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTime == null) {
        break missingId;
      }

      id = R.id.tv_mp3Name;
      TextView tvMp3Name = ViewBindings.findChildViewById(rootView, id);
      if (tvMp3Name == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the same root is passed both as rootView and
      // as constraint.
      return new ItemGetCardDialogAwardBinding((ConstraintLayout) rootView, cbMp3Status, constraint,
          constraintAward, constraintMp3, ivTaskAward, tvCardDesc, tvCardName, tvCardTeacher,
          tvCardTime, tvMp3Name, tvProgress);
    }
    // Turns the ID of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
