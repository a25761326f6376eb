/*
 * Binds layout_print_pop to its ConstraintLayout root and three required descendants: an ImageView
 * under iv_close, a RecyclerView under rv_popList and a TextView under tv_title. inflate builds
 * the tree and passes it to bind. bind either returns a fully populated instance or throws
 * NullPointerException naming the first ID not found.
 */
package com.common.databinding;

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

import com.common.R;

public final class LayoutPrintPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvPopList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all three lookups have succeeded.
   */
  private LayoutPrintPopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvPopList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvPopList = rvPopList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrintPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrintPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from that parent without
    // adding it. addView then attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_print_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrintPopBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order iv_close, rv_popList, tv_title decides which ID is reported when several
    // are missing.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_popList;
      RecyclerView rvPopList = ViewBindings.findChildViewById(rootView, id);
      if (rvPopList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutPrintPopBinding((ConstraintLayout) rootView, ivClose, rvPopList, tvTitle);
    }
    // Example: if rv_popList is absent, id holds R.id.rv_popList at the break and getResourceName
    // yields its package:id/rv_popList name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
