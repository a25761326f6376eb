/*
 * Holds typed references to the views of the dialog_content_exchange layout, so callers can reach
 * its three buttons, two nested ConstraintLayouts and five text views without repeated lookups.
 * Either inflate overload builds the layout and hands the root to bind. bind resolves every
 * required child and throws if any is absent. bind can also be called directly on a view inflated
 * elsewhere. After construction the instance only exposes the stored references, with getRoot
 * returning the top-level layout.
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

public final class DialogContentExchangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnExchange;

  @NonNull
  public final Button btnGoStudy;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout constraintExchange;

  @NonNull
  public final ConstraintLayout constraintMsg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every reference has been checked to be
   * non-null.
   */
  private DialogContentExchangeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnExchange,
      @NonNull Button btnGoStudy, @NonNull Button btnNext,
      @NonNull ConstraintLayout constraintExchange, @NonNull ConstraintLayout constraintMsg,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvSize, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnExchange = btnExchange;
    this.btnGoStudy = btnGoStudy;
    this.btnNext = btnNext;
    this.constraintExchange = constraintExchange;
    this.constraintMsg = constraintMsg;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a supplied parent is used by the inflater only to build
    // layout params for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_content_exchange, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentExchangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_exchange;
      // Lookups run in a fixed order and stop at the first null. If both tv_date and tv_title were
      // absent, id would still hold tv_date's id when the block exits, and only that name would be
      // reported.
      Button btnExchange = ViewBindings.findChildViewById(rootView, id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.btn_goStudy;
      Button btnGoStudy = ViewBindings.findChildViewById(rootView, id);
      if (btnGoStudy == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.constraint_exchange;
      ConstraintLayout constraintExchange = ViewBindings.findChildViewById(rootView, id);
      if (constraintExchange == null) {
        break missingId;
      }

      id = R.id.constraint_msg;
      ConstraintLayout constraintMsg = ViewBindings.findChildViewById(rootView, id);
      if (constraintMsg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example a
      // view from another layout that still contains all ten ids.
      return new DialogContentExchangeBinding((ConstraintLayout) rootView, btnExchange, btnGoStudy,
          btnNext, constraintExchange, constraintMsg, tvContent, tvDate, tvName, tvSize, tvTitle);
    }
    // Reached only through a break; getResourceName turns the int id into a readable name in the
    // form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
