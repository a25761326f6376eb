/*
 * Wraps the dialog_defend_child_msg layout: two buttons and two text views under a
 * ConstraintLayout root. Both inflate methods inflate the layout and pass its root to bind. bind
 * finds all four children by id, in the order the fields are declared, before it builds the
 * object. If a child is absent, it throws a NullPointerException naming that child's id.
 */
package com.rentadex.databinding;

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

import com.rentadex.R;

public final class DialogDefendChildMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApplyChild;

  @NonNull
  public final Button btnRefuseChild;

  @NonNull
  public final TextView tvAgreementChild;

  @NonNull
  public final TextView tvAgreementTitle;

  private DialogDefendChildMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnApplyChild, @NonNull Button btnRefuseChild,
      @NonNull TextView tvAgreementChild, @NonNull TextView tvAgreementTitle) {
    this.rootView = rootView;
    this.btnApplyChild = btnApplyChild;
    this.btnRefuseChild = btnRefuseChild;
    this.tvAgreementChild = tvAgreementChild;
    this.tvAgreementTitle = tvAgreementTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDefendChildMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is never passed to the inflater; addView runs only when it is true, and that
   * case needs a non-null parent.
   */
  @NonNull
  public static DialogDefendChildMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_defend_child_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDefendChildMsgBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and falls through to the exception with id left at the failed
    // lookup, for example R.id.btn_refuseChild when only that button is absent.
    missingId: {
      id = R.id.btn_applyChild;
      Button btnApplyChild = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyChild == null) {
        break missingId;
      }

      id = R.id.btn_refuseChild;
      Button btnRefuseChild = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuseChild == null) {
        break missingId;
      }

      id = R.id.tv_agreementChild;
      TextView tvAgreementChild = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementChild == null) {
        break missingId;
      }

      id = R.id.tv_agreementTitle;
      TextView tvAgreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementTitle == null) {
        break missingId;
      }

      // The unchecked cast relies on the layout's root being a ConstraintLayout; any other root
      // type throws ClassCastException here.
      return new DialogDefendChildMsgBinding((ConstraintLayout) rootView, btnApplyChild,
          btnRefuseChild, tvAgreementChild, tvAgreementTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
