/*
 * Binds the layout_buy_bg view tree to fields for a title, a description, a reminder, confirm and
 * dismiss text views and an inner description ConstraintLayout. inflate creates the tree under an
 * optional parent and defers to bind. bind checks six ids in a fixed order and either returns a
 * fully populated binding or throws for the first id it cannot find, so callers never see a
 * binding with a null field.
 */
package com.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.R;

public final class LayoutBuyBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnDismiss;

  @NonNull
  public final ConstraintLayout constraintDesc;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvTitle;

  private LayoutBuyBgBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnConfirm,
      @NonNull TextView btnDismiss, @NonNull ConstraintLayout constraintDesc,
      @NonNull TextView tvDesc, @NonNull TextView tvRemind, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnDismiss = btnDismiss;
    this.constraintDesc = constraintDesc;
    this.tvDesc = tvDesc;
    this.tvRemind = tvRemind;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBuyBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBuyBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching the view; attaching is a separate, explicit
    // step so bind always receives the standalone root.
    View root = inflater.inflate(R.layout.layout_buy_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBuyBgBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any of the six null checks skip the return and fall through to the error path
    // while id keeps the last id tried.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      TextView btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.constraint_desc;
      ConstraintLayout constraintDesc = ViewBindings.findChildViewById(rootView, id);
      if (constraintDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root means bind requires a ConstraintLayout at the top of the tree, or a
      // ClassCastException is thrown here.
      return new LayoutBuyBgBinding((ConstraintLayout) rootView, btnConfirm, btnDismiss,
          constraintDesc, tvDesc, tvRemind, tvTitle);
    }
    // Reached only through a break, so id is the first id with no matching child, for example
    // btn_dismiss when btn_confirm was found but btn_dismiss was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
