/*
 * Wraps the tree inflated from layout_have_dream, exposing the ConstraintLayout root both
 * privately for getRoot and publicly as constraintHaveDream, plus a background image and two text
 * views. inflate creates the tree and passes it to bind, and bind confirms that each required
 * child exists before it builds the holder with final fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class LayoutHaveDreamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintHaveDream;

  @NonNull
  public final ImageView ivDreamBg;

  @NonNull
  public final TextView tvDream;

  @NonNull
  public final TextView tvDreamPace;

  private LayoutHaveDreamBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintHaveDream, @NonNull ImageView ivDreamBg,
      @NonNull TextView tvDream, @NonNull TextView tvDreamPace) {
    this.rootView = rootView;
    this.constraintHaveDream = constraintHaveDream;
    this.ivDreamBg = ivDreamBg;
    this.tvDream = tvDream;
    this.tvDreamPace = tvDreamPace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHaveDreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHaveDreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater builds the root's layout
    // params from it while any adding is left to the next line.
    View root = inflater.inflate(R.layout.layout_have_dream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHaveDreamBinding bind(@NonNull View rootView) {
    // The root layout itself is the constraintHaveDream view.
    ConstraintLayout constraintHaveDream = (ConstraintLayout) rootView;

    // The cast above runs before any lookup, so a root of another type fails with
    // ClassCastException rather than with the missing-view exception.
    int id;
    missingId: {
      id = R.id.iv_dreamBg;
      // findChildViewById is generic, so a view that has this id but is not an ImageView makes the
      // assignment throw ClassCastException.
      ImageView ivDreamBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDreamBg == null) {
        break missingId;
      }

      id = R.id.tv_dream;
      TextView tvDream = ViewBindings.findChildViewById(rootView, id);
      if (tvDream == null) {
        break missingId;
      }

      id = R.id.tv_dreamPace;
      TextView tvDreamPace = ViewBindings.findChildViewById(rootView, id);
      if (tvDreamPace == null) {
        break missingId;
      }

      return new LayoutHaveDreamBinding((ConstraintLayout) rootView, constraintHaveDream, ivDreamBg,
          tvDream, tvDreamPace);
    }
    // getResourceName renders the failed id as its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
