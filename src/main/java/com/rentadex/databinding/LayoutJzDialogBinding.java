/*
 * Binds the layout_jz_dialog view tree, exposing its root ConstraintLayout, a button, a
 * list-background ConstraintLayout, a close ImageView, a RecyclerView and two Space views. Either
 * inflate overload inflates the layout and funnels into bind. Bind resolves the six children in
 * declaration order and builds the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first missing one.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class LayoutJzDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLingqu;

  @NonNull
  public final ConstraintLayout clListBg;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final RecyclerView list;

  /**
   * The androidx.legacy Space views are required like any other child, so a layout without space
   * or space1 cannot be bound.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final Space space1;

  private LayoutJzDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLingqu,
      @NonNull ConstraintLayout clListBg, @NonNull ImageView imClose, @NonNull RecyclerView list,
      @NonNull Space space, @NonNull Space space1) {
    this.rootView = rootView;
    this.btnLingqu = btnLingqu;
    this.clListBg = clListBg;
    this.imClose = imClose;
    this.list = list;
    this.space = space;
    this.space1 = space1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJzDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJzDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_jz_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJzDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its id.
    int id;
    // Each failed lookup jumps straight to the shared error path below. Falling off the end of the
    // block cannot happen, because its last statement returns.
    missingId: {
      id = R.id.btn_lingqu;
      Button btnLingqu = ViewBindings.findChildViewById(rootView, id);
      if (btnLingqu == null) {
        break missingId;
      }

      id = R.id.cl_list_bg;
      ConstraintLayout clListBg = ViewBindings.findChildViewById(rootView, id);
      if (clListBg == null) {
        break missingId;
      }

      id = R.id.im_close;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      return new LayoutJzDialogBinding((ConstraintLayout) rootView, btnLingqu, clListBg, imClose,
          list, space, space1);
    }
    // If both btn_lingqu and list were missing, id would still hold btn_lingqu's id here, since
    // the lookups stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
