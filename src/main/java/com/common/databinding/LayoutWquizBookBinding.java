/*
 * Binds layout_wquiz_book, whose root is a ConstraintLayout containing a nested ConstraintLayout,
 * three text views and two plain Views. inflate produces the tree and passes its root to bind.
 * bind checks the six children in a fixed order and builds the binding only if every one is found;
 * otherwise it throws, naming the first absent ID. The fields are public and final, so a binding's
 * view references do not change after construction.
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

public final class LayoutWquizBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintWrongBook;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvWrongBook;

  /**
   * Declared as View, so callers get no subtype methods on it without casting.
   */
  @NonNull
  public final View viewMiddle;

  @NonNull
  public final View viewTop;

  /**
   * Only bind calls this, passing views already checked for null.
   */
  private LayoutWquizBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintWrongBook, @NonNull TextView tvContent,
      @NonNull TextView tvDismiss, @NonNull TextView tvWrongBook, @NonNull View viewMiddle,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.constraintWrongBook = constraintWrongBook;
    this.tvContent = tvContent;
    this.tvDismiss = tvDismiss;
    this.tvWrongBook = tvWrongBook;
    this.viewMiddle = viewMiddle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWquizBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWquizBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_wquiz_book, parent, false);
    // When true, the root is added to parent after inflation rather than by the inflater, which
    // keeps root as the inflated layout for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWquizBookBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.constraint_wrongBook;
      // findChildViewById is generic, so the result is assigned to ConstraintLayout without an
      // explicit cast. A view with this ID of another type would fail with ClassCastException at
      // this assignment.
      ConstraintLayout constraintWrongBook = ViewBindings.findChildViewById(rootView, id);
      if (constraintWrongBook == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tv_wrongBook;
      TextView tvWrongBook = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongBook == null) {
        break missingId;
      }

      id = R.id.view_middle;
      View viewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddle == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new LayoutWquizBookBinding((ConstraintLayout) rootView, constraintWrongBook, tvContent,
          tvDismiss, tvWrongBook, viewMiddle, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
