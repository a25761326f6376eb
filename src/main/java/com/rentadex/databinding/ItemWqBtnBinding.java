/*
 * Binds a button-style row layout: an inner ConstraintLayout, a finish-status image, an index text
 * and a title text, all under a ConstraintLayout root. inflate calls bind, which resolves the four
 * children in order and throws naming the first one missing. The title's id is read from a
 * different R class than the others.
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

public final class ItemWqBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintWqBtn;

  @NonNull
  public final ImageView ivFinishStatus;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvTitle;

  private ItemWqBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintWqBtn, @NonNull ImageView ivFinishStatus,
      @NonNull TextView tvIndex, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.constraintWqBtn = constraintWqBtn;
    this.ivFinishStatus = ivFinishStatus;
    this.tvIndex = tvIndex;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWqBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWqBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. With attachToParent true it must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.item_wq_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWqBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // constraintWqBtn is a child distinct from the root, because findChildViewById looks only
      // below rootView.
      id = R.id.constraint_wqBtn;
      ConstraintLayout constraintWqBtn = ViewBindings.findChildViewById(rootView, id);
      if (constraintWqBtn == null) {
        break missingId;
      }

      id = R.id.iv_finishStatus;
      ImageView ivFinishStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivFinishStatus == null) {
        break missingId;
      }

      // If tv_index is missing, id is R.id.tv_index when the block breaks, so the exception names
      // it even if tv_title is also missing.
      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      // This id is read from com.pay.R rather than com.rentadex.R. The layout's tv_title must
      // carry that same id value, or the lookup returns null and bind throws.
      id = com.pay.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root; any other root type throws
      // ClassCastException after all four lookups succeed.
      return new ItemWqBtnBinding((ConstraintLayout) rootView, constraintWqBtn, ivFinishStatus,
          tvIndex, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
