/*
 * Connects LoginActivity's annotated fields to the views of its layout and routes clicks on the
 * forget-password link, register link and login button to LoginActivity.onClick through
 * DebouncingOnClickListener, which ignores repeated clicks arriving together. The constructor
 * looks up each view by id and fails at once if a required view is missing or of the wrong type.
 * It keeps the three clickable views so unbind can detach their listeners later, and unbind clears
 * the target's fields and may run only once.
 */
package com.rentadex.login.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentadex.R;
import com.rentadex.view.EditTextWithDel;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view7f0a0077;

  private View view7f0a0237;

  private View view7f0a0223;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.edtUserName = Utils.findRequiredViewAsType(source, R.id.edit_user, "field 'edtUserName'", EditTextWithDel.class);
    target.edtPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'edtPwd'", EditTextWithDel.class);
    // Found once as a plain View and then cast, so the same reference both fills the field and
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.activity_login_forgetpwd, "field 'activityLoginForgetpwd' and method 'onClick'");
    target.activityLoginForgetpwd = Utils.castView(view, R.id.activity_login_forgetpwd, "field 'activityLoginForgetpwd'", TextView.class);
    view7f0a0077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_regist, "field 'btnRegist' and method 'onClick'");
    target.btnRegist = Utils.castView(view, R.id.btn_regist, "field 'btnRegist'", TextView.class);
    view7f0a0237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view7f0a0223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtUserName = null;
    target.edtPwd = null;
    target.activityLoginForgetpwd = null;
    target.btnRegist = null;
    target.btnLogin = null;

    // Removing the listeners drops their references to the target activity.
    view7f0a0077.setOnClickListener(null);
    view7f0a0077 = null;
    view7f0a0237.setOnClickListener(null);
    view7f0a0237 = null;
    view7f0a0223.setOnClickListener(null);
    view7f0a0223 = null;
  }
}
