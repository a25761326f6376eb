/*
 * Gives typed access to the dialog_simple layout: a ConstraintLayout root held privately and eight
 * public child views. Callers either inflate through one of the two inflate overloads or call bind
 * on a tree they already have. Both paths end in bind, which resolves every child in a fixed order
 * and builds the instance only when none is absent. On the first absent child it throws instead,
 * so a returned binding never carries a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.R;

public final class DialogSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnRefuse;

  @NonNull
  public final ConstraintLayout constraintGiftExchange;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewMiddle;

  @NonNull
  public final View viewTop;

  /**
   * Only bind calls this, so each argument has already passed its null check.
   */
  private DialogSimpleBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnApply,
      @NonNull Button btnRefuse, @NonNull ConstraintLayout constraintGiftExchange,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View viewLine,
      @NonNull View viewMiddle, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnRefuse = btnRefuse;
    this.constraintGiftExchange = constraintGiftExchange;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewMiddle = viewMiddle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, giving a detached root whose XML layout
    // parameters are not applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the parent only shapes the layout parameters
    // here, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_simple, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimpleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each check below breaks to the code after this block with id set to the ID that failed.
    // Because lookups run in the same order as the fields, when btn_refuse and view_top are both
    // missing only btn_refuse is reported.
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

      id = R.id.constraint_giftExchange;
      ConstraintLayout constraintGiftExchange = ViewBindings.findChildViewById(rootView, id);
      if (constraintGiftExchange == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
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

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // makes it throw ClassCastException.
      return new DialogSimpleBinding((ConstraintLayout) rootView, btnApply, btnRefuse,
          constraintGiftExchange, tvContent, tvTitle, viewLine, viewMiddle, viewTop);
    }
    // id always holds the last ID assigned before the break, so this name matches the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
