/*
 * Connects ForgetPwdActivity's annotated fields to the views of its layout and routes clicks on
 * four of them into onViewClicked. The one-argument constructor searches the window's decor view,
 * and the two-argument one searches any given root. Each clickable view is also kept in a private
 * field so unbind can detach its listener. unbind then nulls every bound field and may run only
 * once.
 */
package com.rentadex.login.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentadex.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as cleared.
   */
  private ForgetPwdActivity target;

  /**
   * Kept only so unbind can remove the base_back listener; the next three fields do the same for
   * btn_get_code, phone_text and activity_forget_submit.
   */
  private View view7f0a00e6;

  private View view7f0a021a;

  private View view7f0a0d75;

  private View view7f0a0074;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Needs the content view already set, since every lookup searches the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, so
    // a layout change that drops or retypes a view fails here at bind time.
    target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.base_back, "field 'baseBack' and method 'onViewClicked'");
    target.baseBack = Utils.castView(view, R.id.base_back, "field 'baseBack'", ImageView.class);
    view7f0a00e6 = view;
    // DebouncingOnClickListener drops further clicks until its re-enable runnable has been posted
    // on the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleReferLayout = Utils.findRequiredViewAsType(source, R.id.title_refer_layout, "field 'titleReferLayout'", LinearLayout.class);
    target.activityForgetPhoneNum = Utils.findRequiredViewAsType(source, R.id.activity_forget_phoneNum, "field 'activityForgetPhoneNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode' and method 'onViewClicked'");
    target.btnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'btnGetCode'", TextView.class);
    view7f0a021a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.code_edit, "field 'codeEdit'", EditText.class);
    target.activityForgetPwd = Utils.findRequiredViewAsType(source, R.id.activity_forget_pwd, "field 'activityForgetPwd'", EditText.class);
    target.pwdIsdef = Utils.findRequiredViewAsType(source, R.id.pwd_isdef, "field 'pwdIsdef'", CheckBox.class);
    target.activityForgetRepwd = Utils.findRequiredViewAsType(source, R.id.activity_forget_repwd, "field 'activityForgetRepwd'", EditText.class);
    // tips is bound without a listener here; its click handling is installed in initView.
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone_text, "field 'phoneText' and method 'onViewClicked'");
    target.phoneText = Utils.castView(view, R.id.phone_text, "field 'phoneText'", TextView.class);
    view7f0a0d75 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_forget_submit, "field 'activityForgetSubmit' and method 'onViewClicked'");
    target.activityForgetSubmit = Utils.castView(view, R.id.activity_forget_submit, "field 'activityForgetSubmit'", Button.class);
    view7f0a0074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // A second unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitle = null;
    target.baseBack = null;
    target.titleReferLayout = null;
    target.activityForgetPhoneNum = null;
    target.btnGetCode = null;
    target.codeEdit = null;
    target.activityForgetPwd = null;
    target.pwdIsdef = null;
    target.activityForgetRepwd = null;
    target.tips = null;
    target.phoneText = null;
    target.activityForgetSubmit = null;

    // Each anonymous listener holds the activity through target, so the listeners are removed as
    // well as the views being dropped.
    view7f0a00e6.setOnClickListener(null);
    view7f0a00e6 = null;
    view7f0a021a.setOnClickListener(null);
    view7f0a021a = null;
    view7f0a0d75.setOnClickListener(null);
    view7f0a0d75 = null;
    view7f0a0074.setOnClickListener(null);
    view7f0a0074 = null;
  }
}
