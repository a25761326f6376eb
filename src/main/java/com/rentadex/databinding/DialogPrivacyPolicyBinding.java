/*
 * Wraps the dialog_privacy_policy layout: an apply button, a refuse view, a nested
 * ConstraintLayout, a MyScrollView, a RecyclerView and two text views under a ConstraintLayout
 * root. Both inflate methods inflate the layout and pass its root to bind. bind resolves all seven
 * children in declaration order and builds the binding only when none is missing. Otherwise it
 * throws a NullPointerException carrying the missing view's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.refactor.lxbase.widget.MyScrollView;
import com.pay.R;

/**
 * Holds the views of dialog_privacy_policy. The imported R is com.pay.R, so every view id in
 * bind() resolves through com.pay.R. Only the layout id is taken from com.rentadex.R.
 */
public final class DialogPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnApply;

  /**
   * Declared as TextView, so a Button, which extends TextView, or any other TextView subclass at
   * this id also binds.
   */
  @NonNull
  public final TextView btnRefuse;

  @NonNull
  public final ConstraintLayout constraintAgreement;

  @NonNull
  public final MyScrollView mScrollView;

  @NonNull
  public final RecyclerView rvAgreement;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAgreementTitle;

  /**
   * Reachable only from bind, after every view has been found.
   */
  private DialogPrivacyPolicyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnApply,
      @NonNull TextView btnRefuse, @NonNull ConstraintLayout constraintAgreement,
      @NonNull MyScrollView mScrollView, @NonNull RecyclerView rvAgreement,
      @NonNull TextView tvAgreement, @NonNull TextView tvAgreementTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnRefuse = btnRefuse;
    this.constraintAgreement = constraintAgreement;
    this.mScrollView = mScrollView;
    this.rvAgreement = rvAgreement;
    this.tvAgreement = tvAgreement;
    this.tvAgreementTitle = tvAgreementTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only shapes the root's layout params; the root is attached by addView only
   * when attachToParent is true, and that needs a non-null parent.
   */
  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The simple name R refers to com.pay.R in this file. Without the full qualifier, this line
    // would look up the layout in that class instead.
    View root = inflater.inflate(com.rentadex.R.layout.dialog_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so the code after the labelled block can name the first
    // view that was not found.
    int id;
    missingId: {
      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      TextView btnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.constraint_agreement;
      ConstraintLayout constraintAgreement = ViewBindings.findChildViewById(rootView, id);
      if (constraintAgreement == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      // MyScrollView is the app's own widget class. A plain ScrollView at this id fails the
      // assignment with ClassCastException rather than breaking out.
      MyScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.rv_agreement;
      RecyclerView rvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_agreementTitle;
      TextView tvAgreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementTitle == null) {
        break missingId;
      }

      // All seven lookups succeeded. The root cast throws ClassCastException if the layout root is
      // not a ConstraintLayout.
      return new DialogPrivacyPolicyBinding((ConstraintLayout) rootView, btnApply, btnRefuse,
          constraintAgreement, mScrollView, rvAgreement, tvAgreement, tvAgreementTitle);
    }
    // id still holds the id of the lookup that returned null, so this names, for example,
    // tv_agreementTitle when that is the only absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
