/*
 * Binds the pop_switch_version tree: a ConstraintLayout root with a button, an inner
 * ConstraintLayout, a close image, a RecyclerView and two text views. inflate produces the tree
 * and passes it to bind, which resolves six ids in a fixed order. bind stops at the first missing
 * one, throwing NullPointerException with its resource name. Unlike layouts whose root doubles as
 * a field, constraintSwitchVersion here is looked up by its own id rather than taken from the
 * root.
 */
package com.rentadex.databinding;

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

import com.rentadex.R;

public final class PopSwitchVersionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSwitchVersion;

  @NonNull
  public final ConstraintLayout constraintSwitchVersion;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvVersion;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvSwitchVersion;

  private PopSwitchVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSwitchVersion, @NonNull ConstraintLayout constraintSwitchVersion,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvVersion, @NonNull TextView tvRemind,
      @NonNull TextView tvSwitchVersion) {
    this.rootView = rootView;
    this.btnSwitchVersion = btnSwitchVersion;
    this.constraintSwitchVersion = constraintSwitchVersion;
    this.ivClose = ivClose;
    this.rvVersion = rvVersion;
    this.tvRemind = tvRemind;
    this.tvSwitchVersion = tvSwitchVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSwitchVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSwitchVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params to the inflater; the addView below attaches the root, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_switch_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSwitchVersionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.btn_switchVersion;
      Button btnSwitchVersion = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchVersion == null) {
        break missingId;
      }

      id = R.id.constraint_switchVersion;
      // The result is cast to ConstraintLayout on assignment, so a view with this id of another
      // type fails with ClassCastException.
      ConstraintLayout constraintSwitchVersion = ViewBindings.findChildViewById(rootView, id);
      if (constraintSwitchVersion == null) {
        break missingId;
      }

      // This id and tv_remind's come from com.pay.R while the rest come from com.rentadex.R; the
      // layout's views must carry those exact ids.
      id = com.pay.R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_version;
      RecyclerView rvVersion = ViewBindings.findChildViewById(rootView, id);
      if (rvVersion == null) {
        break missingId;
      }

      id = com.pay.R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      // This view is checked last, so when several are missing the message names the earliest in
      // the order: button, inner layout, close, list, remind, then this one.
      id = R.id.tv_switchVersion;
      TextView tvSwitchVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchVersion == null) {
        break missingId;
      }

      // The root cast comes after all six lookups, so a wrong root type is reported only once
      // every child has been found.
      return new PopSwitchVersionBinding((ConstraintLayout) rootView, btnSwitchVersion,
          constraintSwitchVersion, ivClose, rvVersion, tvRemind, tvSwitchVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
