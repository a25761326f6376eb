/*
 * Binds the activity_user_register layout, a ConstraintLayout root with thirteen required
 * children: a Button, two CheckBoxes, a nested ConstraintLayout, three EditTexts, a RecyclerView,
 * a TemplateTitle and four TextViews. inflate hands the new tree to bind. bind resolves the
 * children in declaration order, then builds the binding through the private constructor or throws
 * with the first missing id's name. Callers then use the public fields directly.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.TemplateTitle;
import com.rentadex.R;

public final class ActivityUserRegisterBinding implements ViewBinding {
  /**
   * Private and read only by getRoot; it is the view given to bind, cast once all children were
   * found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final CheckBox cbShowPwd;

  @NonNull
  public final ConstraintLayout constraintUserRegister;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtMobile;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final RecyclerView rvRegisterPolicy;

  @NonNull
  public final TemplateTitle titleBarUserRegister;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so bind is the only source of instances; each argument maps to the field of the same
   * name.
   */
  private ActivityUserRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRegister, @NonNull CheckBox cbAgreement, @NonNull CheckBox cbShowPwd,
      @NonNull ConstraintLayout constraintUserRegister, @NonNull EditText edtCode,
      @NonNull EditText edtMobile, @NonNull EditText edtPassword,
      @NonNull RecyclerView rvRegisterPolicy, @NonNull TemplateTitle titleBarUserRegister,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvRemind,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.cbAgreement = cbAgreement;
    this.cbShowPwd = cbShowPwd;
    this.constraintUserRegister = constraintUserRegister;
    this.edtCode = edtCode;
    this.edtMobile = edtMobile;
    this.edtPassword = edtPassword;
    this.rvRegisterPolicy = rvRegisterPolicy;
    this.titleBarUserRegister = titleBarUserRegister;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvRemind = tvRemind;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false. When attachToParent is true the addView below attaches the view,
    // and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id still naming it, and the lookups after it are not
    // tried.
    missingId: {
      id = R.id.btnRegister;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      // For example, if btnRegister is present but cbAgreement is missing, id is R.id.cbAgreement
      // at the break and the message ends in id/cbAgreement, whatever else is missing.
      id = R.id.cbAgreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.cbShowPwd;
      CheckBox cbShowPwd = ViewBindings.findChildViewById(rootView, id);
      if (cbShowPwd == null) {
        break missingId;
      }

      id = R.id.constraint_userRegister;
      ConstraintLayout constraintUserRegister = ViewBindings.findChildViewById(rootView, id);
      if (constraintUserRegister == null) {
        break missingId;
      }

      id = R.id.edtCode;
      EditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edtMobile;
      EditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.rv_registerPolicy;
      RecyclerView rvRegisterPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rvRegisterPolicy == null) {
        break missingId;
      }

      id = R.id.titleBar_userRegister;
      TemplateTitle titleBarUserRegister = ViewBindings.findChildViewById(rootView, id);
      if (titleBarUserRegister == null) {
        break missingId;
      }

      // This id, tv_remind and tv_tips come from com.pay.R; tv_number and every other id here come
      // from com.rentadex.R.
      id = com.pay.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = com.pay.R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = com.pay.R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast runs only after all thirteen lookups succeed, so a root of another type fails
      // with ClassCastException here rather than with the missing-view message.
      return new ActivityUserRegisterBinding((ConstraintLayout) rootView, btnRegister, cbAgreement,
          cbShowPwd, constraintUserRegister, edtCode, edtMobile, edtPassword, rvRegisterPolicy,
          titleBarUserRegister, tvName, tvNumber, tvRemind, tvTips);
    }
    // Reached only after a break, so id is the failing lookup's id; getResourceName makes it
    // readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
