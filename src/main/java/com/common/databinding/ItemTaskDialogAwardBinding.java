/*
 * Binds the item_task_dialog_award layout and holds eleven views from it: a CheckBox, the
 * ConstraintLayout root under a second name, two more ConstraintLayouts, two ImageViews and five
 * TextViews. The three-argument inflate builds the tree and passes it to bind, and the
 * one-argument overload calls it with no parent. bind finds ten children by id in a fixed order,
 * takes the root by a cast, and builds the holder only when every lookup succeeds.
 */
package com.common.databinding;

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

import com.common.R;

public final class ItemTaskDialogAwardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbMp3Status;

  /**
   * This is the same object as rootView and getRoot(), because bind fills it from the root instead
   * of a lookup.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ConstraintLayout constraintAward;

  @NonNull
  public final ConstraintLayout constraintMp3;

  @NonNull
  public final ImageView ivIsUsed;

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
   * Private and called only from bind, after every looked-up view has been checked for null.
   */
  private ItemTaskDialogAwardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbMp3Status, @NonNull ConstraintLayout constraint,
      @NonNull ConstraintLayout constraintAward, @NonNull ConstraintLayout constraintMp3,
      @NonNull ImageView ivIsUsed, @NonNull ImageView ivTaskAward, @NonNull TextView tvCardDesc,
      @NonNull TextView tvCardName, @NonNull TextView tvCardTeacher, @NonNull TextView tvCardTime,
      @NonNull TextView tvMp3Name) {
    this.rootView = rootView;
    this.cbMp3Status = cbMp3Status;
    this.constraint = constraint;
    this.constraintAward = constraintAward;
    this.constraintMp3 = constraintMp3;
    this.ivIsUsed = ivIsUsed;
    this.ivTaskAward = ivTaskAward;
    this.tvCardDesc = tvCardDesc;
    this.tvCardName = tvCardName;
    this.tvCardTeacher = tvCardTeacher;
    this.tvCardTime = tvCardTime;
    this.tvMp3Name = tvMp3Name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskDialogAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. attachToParent true requires a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_task_dialog_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskDialogAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskDialogAwardBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    // Each step sets id before its lookup, so a break leaves the failing id. For example, if
    // cb_mp3Status, constraint_award and constraint_mp3 are found but iv_isUsed is not, the
    // exception names iv_isUsed.
    missingId: {
      id = R.id.cb_mp3Status;
      CheckBox cbMp3Status = ViewBindings.findChildViewById(rootView, id);
      if (cbMp3Status == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so no id check or break applies to it. A root that
      // is not a ConstraintLayout throws ClassCastException here.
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

      id = R.id.iv_isUsed;
      ImageView ivIsUsed = ViewBindings.findChildViewById(rootView, id);
      if (ivIsUsed == null) {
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

      // rootView and constraint are the same reference. It is passed twice so that both the
      // private root field and the public constraint field hold it.
      return new ItemTaskDialogAwardBinding((ConstraintLayout) rootView, cbMp3Status, constraint,
          constraintAward, constraintMp3, ivIsUsed, ivTaskAward, tvCardDesc, tvCardName,
          tvCardTeacher, tvCardTime, tvMp3Name);
    }
    // getResourceName maps the failing int id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
