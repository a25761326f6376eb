/*
 * Binds layout_remind, a ConstraintLayout root with four required TextViews under tv_apply,
 * tv_desc, tv_refuse and tv_title. inflate builds the tree and routes it through bind. bind looks
 * up each ID in that order and builds the instance only when all four are found; otherwise it
 * throws NullPointerException naming the first missing ID.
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

public final class LayoutRemindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so each instance comes from bind with every view already checked for null.
   */
  private LayoutRemindBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvApply,
      @NonNull TextView tvDesc, @NonNull TextView tvRefuse, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvApply = tvApply;
    this.tvDesc = tvDesc;
    this.tvRefuse = tvRefuse;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.layout_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRemindBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutRemindBinding((ConstraintLayout) rootView, tvApply, tvDesc, tvRefuse,
          tvTitle);
    }
    // id still holds the ID of the lookup that returned null, for example R.id.tv_refuse when
    // tv_apply and tv_desc were found but tv_refuse was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
