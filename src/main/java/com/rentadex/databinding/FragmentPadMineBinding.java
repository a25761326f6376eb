/*
 * Binds the ConstraintLayout root of fragment_pad_mine to nine required children: two ImageViews,
 * an inner ConstraintLayout, a StatusBarHeightView, a RecyclerView and four TextViews. Callers
 * inflate the layout or pass an existing root to bind. bind resolves each id in a fixed order and
 * builds the instance only if every view is found. The first miss throws a NullPointerException
 * carrying that id's resource name.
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

/**
 * Holds the views of fragment_pad_mine. Ids come from three R classes (com.rentadex, com.home and
 * com.pay), so renaming an id in either of the other modules breaks this class.
 */
public final class FragmentPadMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgMineMsg;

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
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after all nine lookups succeeded, and no field is
   * null.
   */
  private FragmentPadMineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgMineMsg,
      @NonNull ConstraintLayout constraintMine, @NonNull ImageView ivLexin,
      @NonNull StatusBarHeightView mStatusBarHeightView, @NonNull RecyclerView rvLxHome,
      @NonNull TextView tvEnvironment, @NonNull TextView tvLxNum,
      @NonNull TextView tvSimulateLogin, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgMineMsg = bgMineMsg;
    this.constraintMine = constraintMine;
    this.ivLexin = ivLexin;
    this.mStatusBarHeightView = mStatusBarHeightView;
    this.rvLxHome = rvLxHome;
    this.tvEnvironment = tvEnvironment;
    this.tvLxNum = tvLxNum;
    this.tvSimulateLogin = tvSimulateLogin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPadMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPadMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens below, so attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_pad_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPadMineBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id to id before searching, so leaving this labeled block by break
    // keeps the id of the first view not found.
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

      // Views are matched by integer id, so the status bar in this layout must carry the value
      // from com.home.R.id.
      id = com.home.R.id.mStatusBarHeightView;
      StatusBarHeightView mStatusBarHeightView = ViewBindings.findChildViewById(rootView, id);
      if (mStatusBarHeightView == null) {
        break missingId;
      }

      id = R.id.rv_lxHome;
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

      // The same rule applies to the title: its view must use com.pay.R.id.tv_title.
      id = com.pay.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentPadMineBinding((ConstraintLayout) rootView, bgMineMsg, constraintMine,
          ivLexin, mStatusBarHeightView, rvLxHome, tvEnvironment, tvLxNum, tvSimulateLogin,
          tvTitle);
    }
    // Converts the int id into package:type/name form so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
