/*
 * Binds state_ui_no_net, a ConstraintLayout root with a Button, an ImageView and four TextViews.
 * The inflate overloads build the tree and hand its root to bind. bind resolves the six children
 * in declaration order, btn_netAgain first and tv_resolveNetErr last, and only then calls the
 * private constructor. A missing child stops the search at once and raises NullPointerException
 * with that child's resource name, so a partially bound object is never produced.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.R;

public final class StateUiNoNetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as Button, so the view with R.id.btn_netAgain must be a Button or a subclass of it.
   */
  @NonNull
  public final Button btnNetAgain;

  @NonNull
  public final ImageView ivNoNet;

  @NonNull
  public final TextView tvNetAgain;

  @NonNull
  public final TextView tvNetCheck;

  @NonNull
  public final TextView tvNetStatus;

  @NonNull
  public final TextView tvResolveNetErr;

  /**
   * All six arguments arrive non-null from bind, the only caller.
   */
  private StateUiNoNetBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNetAgain,
      @NonNull ImageView ivNoNet, @NonNull TextView tvNetAgain, @NonNull TextView tvNetCheck,
      @NonNull TextView tvNetStatus, @NonNull TextView tvResolveNetErr) {
    this.rootView = rootView;
    this.btnNetAgain = btnNetAgain;
    this.ivNoNet = ivNoNet;
    this.tvNetAgain = tvNetAgain;
    this.tvNetCheck = tvNetCheck;
    this.tvNetStatus = tvNetStatus;
    this.tvResolveNetErr = tvResolveNetErr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateUiNoNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateUiNoNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null when attachToParent is false; it then contributes no layout params.
    View root = inflater.inflate(R.layout.state_ui_no_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateUiNoNetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // If the Button and ImageView are found but tv_netAgain is not, the block is left with id
      // equal to R.id.tv_netAgain, and the message names that resource.
      id = R.id.btn_netAgain;
      Button btnNetAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnNetAgain == null) {
        break missingId;
      }

      id = R.id.iv_noNet;
      ImageView ivNoNet = ViewBindings.findChildViewById(rootView, id);
      if (ivNoNet == null) {
        break missingId;
      }

      id = R.id.tv_netAgain;
      TextView tvNetAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvNetAgain == null) {
        break missingId;
      }

      id = R.id.tv_netCheck;
      TextView tvNetCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvNetCheck == null) {
        break missingId;
      }

      id = R.id.tv_netStatus;
      TextView tvNetStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNetStatus == null) {
        break missingId;
      }

      id = R.id.tv_resolveNetErr;
      TextView tvResolveNetErr = ViewBindings.findChildViewById(rootView, id);
      if (tvResolveNetErr == null) {
        break missingId;
      }

      return new StateUiNoNetBinding((ConstraintLayout) rootView, btnNetAgain, ivNoNet, tvNetAgain,
          tvNetCheck, tvNetStatus, tvResolveNetErr);
    }
    // getResourceName yields the fully qualified resource name, so the message identifies the view
    // rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
