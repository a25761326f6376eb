/*
 * Wraps the layout_medal_list layout, whose root is a LinearLayout, in a holder with a dismiss
 * image and a RecyclerView. inflate creates the tree and passes its root to bind. bind looks up
 * the two children in turn and either builds the holder or throws, naming the first missing one.
 */
package com.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.R;

public final class LayoutMedalListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final RecyclerView rvMedalList;

  private LayoutMedalListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDismiss,
      @NonNull RecyclerView rvMedalList) {
    this.rootView = rootView;
    this.ivDismiss = ivDismiss;
    this.rvMedalList = rvMedalList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMedalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMedalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params without attaching. The addView call below
    // attaches only when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_medal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMedalListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure reports the missing one.
    int id;
    // If iv_dismiss is absent, the break fires before rv_medalList is looked up, so the message
    // names iv_dismiss even when both are missing.
    missingId: {
      id = R.id.iv_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.rv_medalList;
      RecyclerView rvMedalList = ViewBindings.findChildViewById(rootView, id);
      if (rvMedalList == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass; any other type throws
      // ClassCastException.
      return new LayoutMedalListBinding((LinearLayout) rootView, ivDismiss, rvMedalList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
