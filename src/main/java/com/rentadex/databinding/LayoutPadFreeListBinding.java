/*
 * Wraps the inflated layout_pad_free_list view tree and exposes its root, a RecyclerView and a
 * title TextView as typed fields. The inflate overloads inflate the layout unattached, add it to
 * the parent only when asked, and pass the root to bind. bind finds both children by id, or throws
 * NullPointerException naming the first one missing.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class LayoutPadFreeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvOrderContent;

  @NonNull
  public final TextView tvTitleOrder;

  private LayoutPadFreeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvOrderContent, @NonNull TextView tvTitleOrder) {
    this.rootView = rootView;
    this.rvOrderContent = rvOrderContent;
    this.tvTitleOrder = tvTitleOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPadFreeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPadFreeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false gives the root the parent's layout parameters without adding it;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_pad_free_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPadFreeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The RecyclerView is searched first and its id stored beforehand, so if it is missing the
    // title is never looked up and the message names rv_orderContent.
    missingId: {
      id = R.id.rv_orderContent;
      // The list is only located here; no adapter or layout manager is set on it by this class.
      RecyclerView rvOrderContent = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderContent == null) {
        break missingId;
      }

      id = R.id.tv_titleOrder;
      TextView tvTitleOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOrder == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // after both children were found.
      return new LayoutPadFreeListBinding((ConstraintLayout) rootView, rvOrderContent,
          tvTitleOrder);
    }
    // The saved id is converted to its resource name so the exception tells which required view
    // the inflated tree lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
