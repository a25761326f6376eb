/*
 * Attaches the registration screen's views to fields on RegistActivity and sends their clicks and
 * one checked-change event to the activity's handlers, using ButterKnife's helper calls. The
 * constructor looks up each required view in the source hierarchy and assigns it to the activity.
 * For every view that gets a listener, it also keeps its own reference. unbind later nulls the
 * activity fields, detaches those listeners and drops the references. Each instance supports one
 * bind followed by at most one unbind.
 */
package com.rentadex.login.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentadex.R;

public class RegistActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. Null here marks the bindings as already cleared.
   */
  private RegistActivity target;

  /**
   * The views that carry listeners are kept here so that unbind can detach them without looking
   * them up again in the hierarchy.
   */
  private View btnRegGetCodeView;
  private View btnRegCommitView;
  private View ivRegBackView;
  private View txtRegAgreemwntView;
  private View chkRegIsShowPwdView;
  private View tvRegKfView;
  private View tipsView;
  private View tvYuyinBtnView;
  private View privacyAgreementView;

  @UiThread
  public RegistActivity_ViewBinding(RegistActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below will throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // description names the field in that error message.
    target.edtTxtRegPhone = Utils.findRequiredViewAsType(source, R.id.edttxt_regist_phonenum, "field 'edtTxtRegPhone'", EditText.class);
    target.edtTxtRegPwd = Utils.findRequiredViewAsType(source, R.id.edttxt_regist_pwd, "field 'edtTxtRegPwd'", EditText.class);
    target.edtTxtRegCode = Utils.findRequiredViewAsType(source, R.id.edttxt_regist_code, "field 'edtTxtRegCode'", EditText.class);
    target.chkRegAgree = Utils.findRequiredViewAsType(source, R.id.cb_regist_tiaoyue, "field 'chkRegAgree'", CheckBox.class);
    // The lookup and the cast are split here because the same view is both assigned to a field and
    // given a listener. The description mentions both so that a failure names each use.
    view = Utils.findRequiredView(source, R.id.btn_regist_getcode, "field 'btnRegGetCode' and method 'onClick'");
    target.btnRegGetCode = Utils.castView(view, R.id.btn_regist_getcode, "field 'btnRegGetCode'", TextView.class);
    btnRegGetCodeView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on this button
    // reaches the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this class forwards to the same target.onClick, so that method
        // has to tell the views apart, for example by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_regist_submit, "field 'btnRegCommit' and method 'onClick'");
    target.btnRegCommit = Utils.castView(view, R.id.btn_regist_submit, "field 'btnRegCommit'", Button.class);
    btnRegCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRegTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'tvRegTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.base_back, "field 'ivRegBack' and method 'onClick'");
    target.ivRegBack = Utils.castView(view, R.id.base_back, "field 'ivRegBack'", ImageView.class);
    ivRegBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_regist_tiaoyue, "field 'txtRegAgreemwnt' and method 'onClick'");
    target.txtRegAgreemwnt = Utils.castView(view, R.id.tv_regist_tiaoyue, "field 'txtRegAgreemwnt'", TextView.class);
    txtRegAgreemwntView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cast to CompoundButton is needed because checked-change listeners are defined there, not
    // on View. The handler receives the button and its new checked state.
    view = Utils.findRequiredView(source, R.id.cb_regist_pwd_isdef, "field 'chkRegIsShowPwd' and method 'onCheckedChanged'");
    target.chkRegIsShowPwd = Utils.castView(view, R.id.cb_regist_pwd_isdef, "field 'chkRegIsShowPwd'", CheckBox.class);
    chkRegIsShowPwdView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_regist_kefu_phone, "field 'tvRegKf' and method 'onClick'");
    target.tvRegKf = Utils.castView(view, R.id.tv_regist_kefu_phone, "field 'tvRegKf'", TextView.class);
    tvRegKfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linRight = Utils.findRequiredViewAsType(source, R.id.title_refer_layout, "field 'linRight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tips, "field 'tips' and method 'onClick'");
    target.tips = Utils.castView(view, R.id.tips, "field 'tips'", TextView.class);
    tipsView = view;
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
    tvYuyinBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvYuyinShi = Utils.findRequiredViewAsType(source, R.id.yuyin_shishi, "field 'tvYuyinShi'", TextView.class);
    // This view is bound only for its click, with no field on the activity, so only the listener
    // reference is stored.
    view = Utils.findRequiredView(source, R.id.tv_privacy_agreement, "method 'onClick'");
    privacyAgreementView = view;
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
    RegistActivity target = this.target;
    // A second unbind fails with this message instead of a NullPointerException further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that any later call hits the check above.
    this.target = null;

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

    // Detaching the listeners stops the views, which may live longer than this object, from
    // calling back into the activity after unbind.
    btnRegGetCodeView.setOnClickListener(null);
    btnRegGetCodeView = null;
    btnRegCommitView.setOnClickListener(null);
    btnRegCommitView = null;
    ivRegBackView.setOnClickListener(null);
    ivRegBackView = null;
    txtRegAgreemwntView.setOnClickListener(null);
    txtRegAgreemwntView = null;
    ((CompoundButton) chkRegIsShowPwdView).setOnCheckedChangeListener(null);
    chkRegIsShowPwdView = null;
    tvRegKfView.setOnClickListener(null);
    tvRegKfView = null;
    tipsView.setOnClickListener(null);
    tipsView = null;
    tvYuyinBtnView.setOnClickListener(null);
    tvYuyinBtnView = null;
    privacyAgreementView.setOnClickListener(null);
    privacyAgreementView = null;
  }
}
