/*
 * Gives typed access to the login layout's ten required child views, all under a ConstraintLayout
 * root: a Button, a CheckBox, a nested ConstraintLayout, two EditTexts and five TextViews. inflate
 * produces the view tree and passes it to bind. bind finds each child in a fixed order and builds
 * the binding, or throws with the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pay.R;

/**
 * Typed handles for layout activity_user_login. R here is imported as com.pay.R, so every view id
 * in bind resolves from that module. The layout itself comes from com.rentadex.R.
 */
public final class ActivityUserLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot. constraintUserLogin is a different view, found below this root by bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbShowPwd;

  @NonNull
  public final ConstraintLayout constraintUserLogin;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final TextView tvCodeLogin;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvOtherLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances come only from bind, after every argument has been found non-null.
   */
  private ActivityUserLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull CheckBox cbShowPwd, @NonNull ConstraintLayout constraintUserLogin,
      @NonNull EditText edtPassword, @NonNull EditText edtPhone, @NonNull TextView tvCodeLogin,
      @NonNull TextView tvForgetPwd, @NonNull TextView tvOtherLogin, @NonNull TextView tvRegister,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbShowPwd = cbShowPwd;
    this.constraintUserLogin = constraintUserLogin;
    this.edtPassword = edtPassword;
    this.edtPhone = edtPhone;
    this.tvCodeLogin = tvCodeLogin;
    this.tvForgetPwd = tvForgetPwd;
    this.tvOtherLogin = tvOtherLogin;
    this.tvRegister = tvRegister;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching, so the returned root is not in any hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through com.rentadex.R explicitly because the bare R in this file is
    // com.pay.R. It is inflated unattached, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(com.rentadex.R.layout.activity_user_login, parent, false);
    // The view is attached here, after inflation, not by the inflater; parent is dereferenced only
    // when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still set to that lookup, skipping the
    // constructor and reaching the throw below.
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cbShowPwd;
      CheckBox cbShowPwd = ViewBindings.findChildViewById(rootView, id);
      if (cbShowPwd == null) {
        break missingId;
      }

      id = R.id.constraint_userLogin;
      ConstraintLayout constraintUserLogin = ViewBindings.findChildViewById(rootView, id);
      if (constraintUserLogin == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      // For example, a layout that has btnLogin, cbShowPwd, constraint_userLogin and edtPassword
      // but lacks edtPhone stops at this fifth lookup, and the message names edtPhone.
      id = R.id.edtPhone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.tv_codeLogin;
      TextView tvCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeLogin == null) {
        break missingId;
      }

      id = R.id.tv_forgetPwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_otherLogin;
      TextView tvOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherLogin == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all ten children are found, so a root that is not a
      // ConstraintLayout gives ClassCastException, not the missing-view message.
      return new ActivityUserLoginBinding((ConstraintLayout) rootView, btnLogin, cbShowPwd,
          constraintUserLogin, edtPassword, edtPhone, tvCodeLogin, tvForgetPwd, tvOtherLogin,
          tvRegister, tvTitle);
    }
    // getResourceName gives the readable package:type/entry form of the failing id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
