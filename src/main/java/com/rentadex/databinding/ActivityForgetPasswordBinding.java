/*
 * Binds the activity_forget_password layout to fourteen typed view fields plus its
 * ConstraintLayout root. The two inflate methods build the view tree and hand its root to bind,
 * while callers holding an existing root may call bind directly. bind finds each view by id in one
 * fixed sequence and either returns a fully populated binding or throws, naming the first id it
 * could not find. Unlike layouts with included state views, every field here is a single view,
 * with no nested binding objects.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.TemplateTitle;
import com.rentadex.R;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose return type promises callers a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are final and set once; because only bind calls the constructor, and only after
   * all fourteen lookups succeed, none of them is null on a returned binding.
   */
  @NonNull
  public final EditText activityForgetPhoneNum;

  @NonNull
  public final EditText activityForgetPwd;

  @NonNull
  public final EditText activityForgetRepwd;

  @NonNull
  public final Button activityForgetSubmit;

  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final TemplateTitle forgetPwdTitlebar;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final RelativeLayout phonenumLayout;

  @NonNull
  public final CheckBox pwdIsdef;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tips;

  /**
   * The argument order must match the order in which bind collects the views, since every
   * parameter is positional and most share the types EditText or TextView.
   */
  private ActivityForgetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText activityForgetPhoneNum, @NonNull EditText activityForgetPwd,
      @NonNull EditText activityForgetRepwd, @NonNull Button activityForgetSubmit,
      @NonNull TextView btnGetCode, @NonNull EditText codeEdit,
      @NonNull TemplateTitle forgetPwdTitlebar, @NonNull ImageView loading,
      @NonNull TextView phoneText, @NonNull RelativeLayout phonenumLayout,
      @NonNull CheckBox pwdIsdef, @NonNull RelativeLayout relativeLayout2,
      @NonNull TextView textView5, @NonNull TextView tips) {
    this.rootView = rootView;
    this.activityForgetPhoneNum = activityForgetPhoneNum;
    this.activityForgetPwd = activityForgetPwd;
    this.activityForgetRepwd = activityForgetRepwd;
    this.activityForgetSubmit = activityForgetSubmit;
    this.btnGetCode = btnGetCode;
    this.codeEdit = codeEdit;
    this.forgetPwdTitlebar = forgetPwdTitlebar;
    this.loading = loading;
    this.phoneText = phoneText;
    this.phonenumLayout = phonenumLayout;
    this.pwdIsdef = pwdIsdef;
    this.relativeLayout2 = relativeLayout2;
    this.textView5 = textView5;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root carries no layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call so that bind gets the inflated root; if the inflater
    // attached itself, it would return the parent instead.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    // When this is true, parent must not be null, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.activity_forget_phoneNum;
      // The assignment casts the found view to EditText, so a view of another class at this id
      // throws ClassCastException instead of breaking to the missing-id message.
      EditText activityForgetPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (activityForgetPhoneNum == null) {
        break missingId;
      }

      id = R.id.activity_forget_pwd;
      EditText activityForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (activityForgetPwd == null) {
        break missingId;
      }

      id = R.id.activity_forget_repwd;
      EditText activityForgetRepwd = ViewBindings.findChildViewById(rootView, id);
      if (activityForgetRepwd == null) {
        break missingId;
      }

      id = R.id.activity_forget_submit;
      Button activityForgetSubmit = ViewBindings.findChildViewById(rootView, id);
      if (activityForgetSubmit == null) {
        break missingId;
      }

      id = R.id.btn_get_code;
      TextView btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.code_edit;
      EditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.forget_pwd_titlebar;
      TemplateTitle forgetPwdTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdTitlebar == null) {
        break missingId;
      }

      id = R.id.loading;
      ImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.phonenum_layout;
      RelativeLayout phonenumLayout = ViewBindings.findChildViewById(rootView, id);
      if (phonenumLayout == null) {
        break missingId;
      }

      // Example: if every view up to phonenum_layout is found but pwd_isdef is absent, the break
      // leaves id as R.id.pwd_isdef and relativeLayout2, textView5 and tips are never searched.
      id = R.id.pwd_isdef;
      CheckBox pwdIsdef = ViewBindings.findChildViewById(rootView, id);
      if (pwdIsdef == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; the child lookups above do
      // not check the root's type.
      return new ActivityForgetPasswordBinding((ConstraintLayout) rootView,
          activityForgetPhoneNum, activityForgetPwd, activityForgetRepwd, activityForgetSubmit,
          btnGetCode, codeEdit, forgetPwdTitlebar, loading, phoneText, phonenumLayout, pwdIsdef,
          relativeLayout2, textView5, tips);
    }
    // Only reached after a break, when id still holds the failing lookup; getResourceName converts
    // it to its readable package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
