/*
 * Binds the views of a RegistActivity screen to its fields and routes their events to it. The
 * two-argument constructor looks each view up by id under a source view and stores it on the
 * target. Each clickable view also gets a listener that forwards to target.onClick or
 * target.onCheckedChanged, and a private reference is kept so it can be cleared later. unbind
 * reverses this, clearing every target field and every installed listener; it may run only once
 * per instance, because it nulls target and throws on a second call.
 */
package com.rentadex.login;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.rentadex.R;

public class RegistActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, non-null from construction until unbind, which uses null as its marker for
   * bindings already cleared.
   */
  private RegistActivity target;

  /**
   * Each of these fields holds the view found for one clickable id and exists only so unbind can
   * detach the listener installed on that view.
   */
  private View view2131755562;

  private View view2131755574;

  private View view2131756448;

  private View view2131755573;

  private View view2131755568;

  private View view2131755576;

  private View view2131755337;

  private View view2131755565;

  @UiThread
  public RegistActivity_ViewBinding(RegistActivity target) {
    // Uses the window's decor view as the search root, so every required id must exist somewhere
    // in the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has the wrong type, and the
    // quoted text names the field in the error; binding stops at the first failure rather than
    // leaving a null field behind.
    target.edtTxtRegPhone = Utils.findRequiredViewAsType(source, R.id.edttxt_regist_phonenum, "field 'edtTxtRegPhone'", EditText.class);
    target.edtTxtRegPwd = Utils.findRequiredViewAsType(source, R.id.edttxt_regist_pwd, "field 'edtTxtRegPwd'", EditText.class);
    target.edtTxtRegCode = Utils.findRequiredViewAsType(source, R.id.edttxt_regist_code, "field 'edtTxtRegCode'", EditText.class);
    target.chkRegAgree = Utils.findRequiredViewAsType(source, R.id.cb_regist_tiaoyue, "field 'chkRegAgree'", CheckBox.class);
    // Views with a handler are first looked up as a plain View and then cast to the field's type,
    // so one instance serves as both the field value and the listener owner kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_regist_getcode, "field 'btnRegGetCode' and method 'onClick'");
    target.btnRegGetCode = Utils.castView(view, R.id.btn_regist_getcode, "field 'btnRegGetCode'", TextView.class);
    view2131755562 = view;
    // Every clickable view forwards to the same target.onClick, so the activity must tell them
    // apart by the view passed in; the debouncing base class filters rapid repeated clicks before
    // doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_regist_submit, "field 'btnRegCommit' and method 'onClick'");
    target.btnRegCommit = Utils.castView(view, R.id.btn_regist_submit, "field 'btnRegCommit'", Button.class);
    view2131755574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRegTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'tvRegTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.base_back, "field 'ivRegBack' and method 'onClick'");
    target.ivRegBack = Utils.castView(view, R.id.base_back, "field 'ivRegBack'", ImageView.class);
    view2131756448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_regist_tiaoyue, "field 'txtRegAgreemwnt' and method 'onClick'");
    target.txtRegAgreemwnt = Utils.castView(view, R.id.tv_regist_tiaoyue, "field 'txtRegAgreemwnt'", TextView.class);
    view2131755573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The show-password checkbox is the only view with a checked-change listener instead of a
    // click listener, which is why unbind clears it through a CompoundButton cast.
    view = Utils.findRequiredView(source, R.id.cb_regist_pwd_isdef, "field 'chkRegIsShowPwd' and method 'onCheckedChanged'");
    target.chkRegIsShowPwd = Utils.castView(view, R.id.cb_regist_pwd_isdef, "field 'chkRegIsShowPwd'", CheckBox.class);
    view2131755568 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      @Instrumented
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // The VdsAgent hook sees the change before the activity's handler does.
        VdsAgent.onCheckedChanged(this, p0, p1);
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_regist_kefu_phone, "field 'tvRegKf' and method 'onClick'");
    target.tvRegKf = Utils.castView(view, R.id.tv_regist_kefu_phone, "field 'tvRegKf'", TextView.class);
    view2131755576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linRight = Utils.findRequiredViewAsType(source, R.id.title_refer_layout, "field 'linRight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tips, "field 'tips' and method 'onClick'");
    target.tips = Utils.castView(view, R.id.tips, "field 'tips'", TextView.class);
    view2131755337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlYuyin = Utils.findRequiredViewAsType(source, R.id.yuyin_layout, "field 'rlYuyin'", RelativeLayout.class);
    target.tvYuyinTip = Utils.findRequiredViewAsType(source, R.id.yuyin_tip, "field 'tvYuyinTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yuyin_btn, "field 'tvYuyinBtn' and method 'onClick'");
    target.tvYuyinBtn = Utils.castView(view, R.id.yuyin_btn, "field 'tvYuyinBtn'", TextView.class);
    view2131755565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Binding runs in order, so an exception at any earlier id leaves this field and every later
    // one unset.
    target.tvYuyinShi = Utils.findRequiredViewAsType(source, R.id.yuyin_shishi, "field 'tvYuyinShi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistActivity target = this.target;
    // A second unbind throws here instead of calling methods on view references that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding counts as unbound from this point on even if a later step
    // fails.
    this.target = null;

    // Every field assigned in the constructor is reset, so the activity holds no bound view after
    // unbind.
    target.edtTxtRegPhone = null;
    target.edtTxtRegPwd = null;
    target.edtTxtRegCode = null;
    target.chkRegAgree = null;
    target.btnRegGetCode = null;
    target.btnRegCommit = null;
    target.tvRegTitle = null;
    target.ivRegBack = null;
    target.txtRegAgreemwnt = null;
    target.chkRegIsShowPwd = null;
    target.tvRegKf = null;
    target.linRight = null;
    target.tips = null;
    target.rlYuyin = null;
    target.tvYuyinTip = null;
    target.tvYuyinBtn = null;
    target.tvYuyinShi = null;

    // Each listener is removed before the reference is dropped; otherwise the view would keep an
    // anonymous listener that captures target.
    view2131755562.setOnClickListener(null);
    view2131755562 = null;
    view2131755574.setOnClickListener(null);
    view2131755574 = null;
    view2131756448.setOnClickListener(null);
    view2131756448 = null;
    view2131755573.setOnClickListener(null);
    view2131755573 = null;
    ((CompoundButton) view2131755568).setOnCheckedChangeListener(null);
    view2131755568 = null;
    view2131755576.setOnClickListener(null);
    view2131755576 = null;
    view2131755337.setOnClickListener(null);
    view2131755337 = null;
    view2131755565.setOnClickListener(null);
    view2131755565 = null;
  }
}
