/*
 * Gives typed access to the item_explain_rv_dialog layout, whose ConstraintLayout root holds one
 * required TextView. The inflate overloads build the tree and hand the root to bind, which looks
 * up tv_explain among the root's descendants. It then either returns a binding holding both views
 * or throws naming the missing id.
 */
package com.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.R;

public final class ItemExplainRvDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvExplain;

  private ItemExplainRvDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvExplain) {
    this.rootView = rootView;
    this.tvExplain = tvExplain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExplainRvDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExplainRvDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_explain_rv_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExplainRvDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a view of another type passed to
      // bind throws ClassCastException here.
      return new ItemExplainRvDialogBinding((ConstraintLayout) rootView, tvExplain);
    }
    // getResourceName turns the int id into a readable name of the form package:id/tv_explain for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
