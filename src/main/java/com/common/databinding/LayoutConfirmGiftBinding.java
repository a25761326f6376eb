/*
 * Binds the layout_confirm_gift view tree to fields for apply and refuse buttons, two inner
 * ConstraintLayouts, a RecyclerView for gift descriptions, three text views and a top view. Either
 * inflate overload inflates the layout and hands the root to bind. bind looks up nine ids one
 * after another and builds the binding only if all of them resolve; otherwise it throws a
 * NullPointerException naming the first id that had no match.
 */
package com.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.R;

public final class LayoutConfirmGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnRefuse;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ConstraintLayout constraintConfirmGift;

  @NonNull
  public final RecyclerView rvGiftDesc;

  @NonNull
  public final TextView tvConfirmDesc;

  @NonNull
  public final TextView tvGiftDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTop;

  private LayoutConfirmGiftBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnApply,
      @NonNull Button btnRefuse, @NonNull ConstraintLayout constraintBottom,
      @NonNull ConstraintLayout constraintConfirmGift, @NonNull RecyclerView rvGiftDesc,
      @NonNull TextView tvConfirmDesc, @NonNull TextView tvGiftDesc, @NonNull TextView tvTitle,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnRefuse = btnRefuse;
    this.constraintBottom = constraintBottom;
    this.constraintConfirmGift = constraintConfirmGift;
    this.rvGiftDesc = rvGiftDesc;
    this.tvConfirmDesc = tvConfirmDesc;
    this.tvGiftDesc = tvGiftDesc;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfirmGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfirmGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed here; the inflated root then gets default layout params, and it is
    // attached only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_confirm_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfirmGiftBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so when a check breaks out, id still holds the id
    // that failed and the error path can report it.
    missingId: {
      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      Button btnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.constraint_bottom;
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.constraint_confirmGift;
      ConstraintLayout constraintConfirmGift = ViewBindings.findChildViewById(rootView, id);
      if (constraintConfirmGift == null) {
        break missingId;
      }

      id = R.id.rv_giftDesc;
      RecyclerView rvGiftDesc = ViewBindings.findChildViewById(rootView, id);
      if (rvGiftDesc == null) {
        break missingId;
      }

      id = R.id.tv_confirmDesc;
      TextView tvConfirmDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmDesc == null) {
        break missingId;
      }

      id = R.id.tv_giftDesc;
      TextView tvGiftDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_top;
      // The generic View lookup means this check fails only when view_top is absent, never because
      // of the view's type.
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root is cast, so it must be a
      // ConstraintLayout.
      return new LayoutConfirmGiftBinding((ConstraintLayout) rootView, btnApply, btnRefuse,
          constraintBottom, constraintConfirmGift, rvGiftDesc, tvConfirmDesc, tvGiftDesc, tvTitle,
          viewTop);
    }
    // For example, a tree that lacks rv_giftDesc breaks out with id equal to R.id.rv_giftDesc, and
    // the message ends with ":id/rv_giftDesc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
