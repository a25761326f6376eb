/*
 * Binds the fragment_lx_mine layout to ten typed child references: two image views, an inner
 * ConstraintLayout, a status bar spacer, a RecyclerView and five text views. inflate builds the
 * tree and passes the root to bind. bind checks each id in turn and throws on the first one
 * absent; otherwise it calls the private constructor with everything it found. The fields are
 * final and set only there, so a binding always refers to one complete view tree.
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

import com.common.view.StatusBarHeightView;
import com.rentadex.R;

public final class FragmentLxMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgMineMsg;

  /**
   * Found by id among the views below the root, so this is a nested container and never the object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintMine;

  @NonNull
  public final ImageView ivLexin;

  @NonNull
  public final StatusBarHeightView mStatusBarHeightView;

  @NonNull
  public final RecyclerView rvLxHome;

  @NonNull
  public final TextView tvEnvironment;

  @NonNull
  public final TextView tvLxNum;

  @NonNull
  public final TextView tvSimulateLogin;

  @NonNull
  public final TextView tvTestUrl;

  @NonNull
  public final TextView tvTitle;

  private FragmentLxMineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgMineMsg,
      @NonNull ConstraintLayout constraintMine, @NonNull ImageView ivLexin,
      @NonNull StatusBarHeightView mStatusBarHeightView, @NonNull RecyclerView rvLxHome,
      @NonNull TextView tvEnvironment, @NonNull TextView tvLxNum,
      @NonNull TextView tvSimulateLogin, @NonNull TextView tvTestUrl, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgMineMsg = bgMineMsg;
    this.constraintMine = constraintMine;
    this.ivLexin = ivLexin;
    this.mStatusBarHeightView = mStatusBarHeightView;
    this.rvLxHome = rvLxHome;
    this.tvEnvironment = tvEnvironment;
    this.tvLxNum = tvLxNum;
    this.tvSimulateLogin = tvSimulateLogin;
    this.tvTestUrl = tvTestUrl;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLxMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and a false flag, so the root comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLxMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment follows from the flag below, and a
    // true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_lx_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLxMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Suppose bg_mineMsg resolves but constraint_mine does not. The break then leaves id at
    // constraint_mine, and the message names it even if later ids are also missing.
    missingId: {
      id = R.id.bg_mineMsg;
      ImageView bgMineMsg = ViewBindings.findChildViewById(rootView, id);
      if (bgMineMsg == null) {
        break missingId;
      }

      id = R.id.constraint_mine;
      ConstraintLayout constraintMine = ViewBindings.findChildViewById(rootView, id);
      if (constraintMine == null) {
        break missingId;
      }

      id = R.id.iv_lexin;
      ImageView ivLexin = ViewBindings.findChildViewById(rootView, id);
      if (ivLexin == null) {
        break missingId;
      }

      id = R.id.mStatusBarHeightView;
      StatusBarHeightView mStatusBarHeightView = ViewBindings.findChildViewById(rootView, id);
      if (mStatusBarHeightView == null) {
        break missingId;
      }

      id = R.id.rv_lx_home;
      RecyclerView rvLxHome = ViewBindings.findChildViewById(rootView, id);
      if (rvLxHome == null) {
        break missingId;
      }

      id = R.id.tv_environment;
      TextView tvEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvironment == null) {
        break missingId;
      }

      id = R.id.tv_lxNum;
      TextView tvLxNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLxNum == null) {
        break missingId;
      }

      id = R.id.tv_simulateLogin;
      TextView tvSimulateLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvSimulateLogin == null) {
        break missingId;
      }

      id = R.id.tv_testUrl;
      TextView tvTestUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvTestUrl == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root, so another root type throws ClassCastException
      // here, after all ten lookups have already succeeded.
      return new FragmentLxMineBinding((ConstraintLayout) rootView, bgMineMsg, constraintMine,
          ivLexin, mStatusBarHeightView, rvLxHome, tvEnvironment, tvLxNum, tvSimulateLogin,
          tvTestUrl, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure type, so code that handles a missing layout view must
    // catch that exception. Its message carries the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
