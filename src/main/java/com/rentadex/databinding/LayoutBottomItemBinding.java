/*
 * Binds the layout_bottom_item layout: a ConstraintLayout root with two ImageViews and four
 * TextViews, all required. inflate builds the tree from the com.rentadex layout and passes the
 * root to bind. bind resolves the six children by id in field order, reading iv_back from
 * com.pay.R and the rest from com.rentadex.R. A holder is returned only when every lookup
 * succeeds; otherwise bind throws with the name of the first id it could not find.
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

import com.pay.R;

/**
 * Binds layout_bottom_item. The unqualified R in this file is com.pay.R. The layout and every id
 * except iv_back are qualified with com.rentadex.R.
 */
public final class LayoutBottomItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvUnredNum;

  private LayoutBottomItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivIcon, @NonNull TextView tvMsg, @NonNull TextView tvPoint,
      @NonNull TextView tvText, @NonNull TextView tvUnredNum) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.tvMsg = tvMsg;
    this.tvPoint = tvPoint;
    this.tvText = tvText;
    this.tvUnredNum = tvUnredNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without parent layout parameters;
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.rentadex.R.layout.layout_bottom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // This lookup succeeds only if a view under the root carries the integer value that
      // com.pay.R assigns to iv_back. Any other value returns null and stops binding here.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.rentadex.R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = com.rentadex.R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = com.rentadex.R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = com.rentadex.R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = com.rentadex.R.id.tv_unred_num;
      TextView tvUnredNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnredNum == null) {
        break missingId;
      }

      // The root is cast only after all six lookups have succeeded, so a ConstraintLayout root is
      // required in addition to the six children.
      return new LayoutBottomItemBinding((ConstraintLayout) rootView, ivBack, ivIcon, tvMsg, tvPoint,
          tvText, tvUnredNum);
    }
    // The id may come from either R class. getResourceName resolves it through the root's own
    // resources, giving its full package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
