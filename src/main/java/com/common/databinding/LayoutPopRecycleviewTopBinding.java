/*
 * Binds layout_pop_recycleview_top, whose root is a RelativeLayout, to its two required child
 * views: an LXRecyclerView under rv_pop and a plain View under view_dismiss. inflate creates the
 * tree and always routes it through bind. bind throws NullPointerException naming the first absent
 * ID.
 */
package com.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.R;
import com.rentadex.refactor.lxbase.widget.LXRecyclerView;

public final class LayoutPopRecycleviewTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LXRecyclerView rvPop;

  @NonNull
  public final View viewDismiss;

  private LayoutPopRecycleviewTopBinding(@NonNull RelativeLayout rootView,
      @NonNull LXRecyclerView rvPop, @NonNull View viewDismiss) {
    this.rootView = rootView;
    this.rvPop = rvPop;
    this.viewDismiss = viewDismiss;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopRecycleviewTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopRecycleviewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent fails at addView. With false, a non-null parent only
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.layout_pop_recycleview_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopRecycleviewTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_pop;
      // The generic lookup takes its type from the variable, so a view under rv_pop that is not an
      // LXRecyclerView fails with ClassCastException rather than reaching the null check.
      LXRecyclerView rvPop = ViewBindings.findChildViewById(rootView, id);
      if (rvPop == null) {
        break missingId;
      }

      id = R.id.view_dismiss;
      View viewDismiss = ViewBindings.findChildViewById(rootView, id);
      if (viewDismiss == null) {
        break missingId;
      }

      // Casting the root assumes a RelativeLayout; another root type throws ClassCastException.
      return new LayoutPopRecycleviewTopBinding((RelativeLayout) rootView, rvPop, viewDismiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
