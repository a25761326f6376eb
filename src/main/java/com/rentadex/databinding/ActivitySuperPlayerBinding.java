/*
 * Binds the activity_super_player layout, whose root is a LinearLayout, to typed references for
 * its player, list, text and title views. inflate() builds the tree without attaching it,
 * optionally adds it to a parent, and calls bind(). bind() checks six ids in a fixed order and
 * either builds the instance or throws naming the first missing id. All fields are assigned once
 * in the private constructor, so a binding never holds a partial set of views.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.TemplateTitle;
import com.rentadex.R;
import com.rentadex.refactor.lxbase.widget.CollapsibleTextView;
import com.tencent.liteav.demo.play.SuperPlayerView;

public final class ActivitySuperPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CollapsibleTextView ctvSuperPlayerContent;

  @NonNull
  public final SuperPlayerView mSuperPlayer;

  @NonNull
  public final RecyclerView rvSuperPlayer;

  @NonNull
  public final TemplateTitle titleBarPlayer;

  @NonNull
  public final TextView tvSuperPlayerTitle;

  /**
   * Typed only as View, so the lookup accepts any view class under view_line.
   */
  @NonNull
  public final View viewLine;

  private ActivitySuperPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull CollapsibleTextView ctvSuperPlayerContent, @NonNull SuperPlayerView mSuperPlayer,
      @NonNull RecyclerView rvSuperPlayer, @NonNull TemplateTitle titleBarPlayer,
      @NonNull TextView tvSuperPlayerTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ctvSuperPlayerContent = ctvSuperPlayerContent;
    this.mSuperPlayer = mSuperPlayer;
    this.rvSuperPlayer = rvSuperPlayer;
    this.titleBarPlayer = titleBarPlayer;
    this.tvSuperPlayerTitle = tvSuperPlayerTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuperPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuperPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_super_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuperPlayerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // Six lookups run in the order of the fields; if ctv_superPlayer_content and
    // tv_superPlayer_title are both missing, the first check breaks out and the message names
    // ctv_superPlayer_content.
    missingId: {
      id = R.id.ctv_superPlayer_content;
      CollapsibleTextView ctvSuperPlayerContent = ViewBindings.findChildViewById(rootView, id);
      if (ctvSuperPlayerContent == null) {
        break missingId;
      }

      id = R.id.mSuperPlayer;
      // findChildViewById returns the type of the assignment target, so a view of a different
      // class under this id would fail with a ClassCastException here rather than with the
      // missing-id message.
      SuperPlayerView mSuperPlayer = ViewBindings.findChildViewById(rootView, id);
      if (mSuperPlayer == null) {
        break missingId;
      }

      id = R.id.rv_superPlayer;
      RecyclerView rvSuperPlayer = ViewBindings.findChildViewById(rootView, id);
      if (rvSuperPlayer == null) {
        break missingId;
      }

      id = R.id.titleBar_player;
      TemplateTitle titleBarPlayer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarPlayer == null) {
        break missingId;
      }

      id = R.id.tv_superPlayer_title;
      TextView tvSuperPlayerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperPlayerTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout-rooted bindings, this cast requires a LinearLayout root.
      return new ActivitySuperPlayerBinding((LinearLayout) rootView, ctvSuperPlayerContent,
          mSuperPlayer, rvSuperPlayer, titleBarPlayer, tvSuperPlayerTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
