/*
 * Runs a registration screen that collects a phone number, an SMS code and a password, and checks
 * the entries on the server before passing them to RegistActivity2. Tapping get-code validates the
 * phone, fetchCaptcha loads an image captcha into the dialog built by createDialog, and a correct
 * answer in checkCaptcha asks the presenter for the SMS code. The presenter reports back through
 * response, where flag 0 starts the countdown and flag 1 updates the voice-code views. The three
 * is* flags are written by the text watchers and only recolor the submit button. mDialog, view and
 * window are created in initView, and showVerifyRemind and onDestroy depend on them.
 */
package com.rentadex.login.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.common.util.PhoneUtil;
import com.common.util.TimeCountUtil;
import com.common.util.ToastUtils;
import com.common.view.MyDialog;
import com.rentadex.PublicWebViewActivity;
import com.rentadex.R;
import com.rentadex.base.BaseMvpActivity;
import com.rentadex.login.bean.BeanCode;
import com.rentadex.login.presenter.impl.RegistAPresenterImpl;
import com.rentadex.login.view.inter.IRegistAView;
import com.rentadex.utils.ActivityTools;
import com.rentadex.utils.BroadcastControl;
import com.rentadex.utils.CanCall7MoonService;
import com.rentadex.utils.IsSimCard;
import com.ralrodor.UrlStrings;
import com.ralrodor.lx100.LXHttpHelper;
import com.ralrodor.pangu.PGHttpHelper;

/**
 * 注册界面
 */

public class RegistActivity extends BaseMvpActivity<IRegistAView, RegistAPresenterImpl>
        implements CompoundButton.OnCheckedChangeListener, IRegistAView {

    /**
     * Filled from the server bean when response gets flag 0.
     */
    private String user_phone_yzm;//验证码
    /**
     * Phone number captured when get-code is tapped. Captcha refreshes reuse it, so a refresh asks
     * for the number as it was at that tap, not the current field text.
     */
    private String user;//用户名
    /**
     * Registered for FINISH_ACTIVITY in initView so that broadcast can close this screen, and
     * unregistered in onDestroy.
     */
    BroadcastControl receiver;
    /**
     * Progress dialog that the presenter drives through showDialog and cancelDialog.
     */
    private MyDialog myDialog;
    //定义是否有手机号、密码、验证码
    private boolean isPhone = false;
    /**
     * Set by the password watcher only for lengths 6 to 18 inclusive.
     */
    private boolean isPwd = false;
    /**
     * True while the SMS code field is non-empty.
     */
    private boolean isCode = false;

    @BindView(R.id.base_back)
    ImageView ivRegBack;
    @BindView(R.id.base_title)
    TextView tvRegTitle;
    @BindView(R.id.title_refer_layout)
    LinearLayout linRight;
    @BindView(R.id.edttxt_regist_pwd)
    EditText edtTxtRegPwd;
    @BindView(R.id.edttxt_regist_code)
    EditText edtTxtRegCode;
    @BindView(R.id.edttxt_regist_phonenum)
    EditText edtTxtRegPhone;
    @BindView(R.id.cb_regist_pwd_isdef)
    CheckBox chkRegIsShowPwd;
    @BindView(R.id.tips)
    TextView tips;//短信验证码未收到，请联系在线客服，无需重新获取
    @BindView(R.id.tv_regist_tiaoyue)
    TextView txtRegAgreemwnt;
    @BindView(R.id.cb_regist_tiaoyue)
    CheckBox chkRegAgree;
    @BindView(R.id.tv_regist_kefu_phone)
    TextView tvRegKf;
    @BindView(R.id.yuyin_btn)
    TextView tvYuyinBtn;
    @BindView(R.id.yuyin_tip)
    TextView tvYuyinTip;
    @BindView(R.id.yuyin_shishi)
    TextView tvYuyinShi;
    @BindView(R.id.yuyin_layout)
    RelativeLayout rlYuyin;
    @BindView(R.id.btn_regist_submit)
    Button btnRegCommit;
    @BindView(R.id.btn_regist_getcode)
    TextView btnRegGetCode;
    /**
     * Countdown bound to the get-code button, 60000 ms in 1000 ms ticks, so it runs 60 ticks. It
     * is started only by response with flag 0.
     */
    private TimeCountUtil tmcRegTime;
    /**
     * Captcha dialog, created once and shown again for each captcha.
     */
    private AlertDialog mDialog;
    private Window window;
    /**
     * Dialog layout inflated once and reused, so showVerifyRemind re-finds its children and
     * replaces their listeners on every show.
     */
    private View view;

    /**
     * 校验图形验证码，通过后获取短信验证码
     */
    private void checkCaptcha(String check_id, String captcha) {
        // is_success "1" closes the dialog and only then asks the presenter for the SMS code. Any
        // other value shows the server's status text, and a request failure is ignored.
        LXHttpHelper.INSTANCE.checkCaptcha(check_id, captcha,
                beanCaptcha -> {
                    if (beanCaptcha.is_success().equals("1")) {
                        //更改状态
                        mDialog.dismiss();
                        mPresenter.getCode();
                    } else {
                        showToast(beanCaptcha.getStatus().getDesc());
                    }
                    return null;
                },
                s -> null);
    }

    /**
     * 校验注册信息，通过后进入下一步
     *
     * @param phone 用户输入的手机号码
     */
    private void checkUserMsg(String phone, String code, String pwd, String text) {
        // On success the three entries go to RegistActivity2 under the keys phone_num, password
        // and code. On failure the server message is shown as a toast.
        PGHttpHelper.INSTANCE.checkUserMsg(phone, code, pwd, text,
                () -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("phone_num", phone);
                    bundle.putString("password", pwd);
                    bundle.putString("code", code);
                    ActivityTools.goNextActivity(this, RegistActivity2.class, bundle);
                    return null;
                },
                s -> {
                    ToastUtils.INSTANCE.shortToast(s);
                    return null;
                });
    }

    private void createDialog() {
        // 得到对话框
        mDialog = new AlertDialog.Builder(this, R.style.BDAlertDialog).create();
        view = View.inflate(this, R.layout.dialog_login_verify, null);
        // The window is kept so showVerifyRemind can change its flags later.
        window = mDialog.getWindow();
        // A transparent window background leaves only the inflated layout visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    private void fetchCaptcha(String phone) {
        // Success opens the captcha dialog with the returned check id and image, and a failure is
        // ignored.
        LXHttpHelper.INSTANCE.fetchCaptcha(phone,
                beanFetchCaptcha -> {
                    showVerifyRemind(beanFetchCaptcha.getCheck_id(), beanFetchCaptcha.getImage());
                    return null;
                },
                s -> null);
    }

    private void getHolidayMsg() {
        PGHttpHelper.INSTANCE.holidayMsg(
                beanMyHoliday -> {
                    // Code 200 starts the service call; any other code shows its description. A
                    // request failure does nothing.
                    if (beanMyHoliday.getCode() == 200) {
                        //走通 开启服务
                        CanCall7MoonService.GetCanCallService(RegistActivity.this);
                    } else {
                        ToastUtils.INSTANCE.shortToast(beanMyHoliday.getDesc());
                    }
                    return null;
                },
                s -> {
                    return null;
                });
    }

    /**
     * 验证码校验提示框
     *
     * @param check_id
     * @param image
     */
    private void showVerifyRemind(String check_id, String image) {
        // The callback can arrive after the screen is gone, and showing a dialog on a destroyed
        // activity throws.
        if (isDestroyed()) return;
        mDialog.show();
        // Content is set after show() so it replaces the layout the AlertDialog installs when
        // first shown.
        mDialog.setContentView(view);
        final EditText edAnswer = (EditText) view.findViewById(R.id.ed_verify_answer);
        TextView tvNo = (TextView) view.findViewById(R.id.tv_verify_no);
        TextView tvYes = (TextView) view.findViewById(R.id.tv_verify_yes);
        ImageView ivContent = (ImageView) view.findViewById(R.id.iv_verify_content);
        // AlertDialog windows block the soft keyboard by default, and clearing this flag lets it
        // open for the answer field.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        //让输入框获得焦点,并将光标设置到输入框中
        edAnswer.setFocusable(true);
        edAnswer.requestFocus();

        Glide.with(this).load(image).into(ivContent);
        // Tapping the image fetches a new captcha, which calls this method again with a fresh
        // check id and image.
        ivContent.setOnClickListener(v -> fetchCaptcha(user));//刷新

        tvNo.setOnClickListener(v -> {
            edAnswer.setText("");
            mDialog.dismiss();
        });
        // This check_id belongs to the current show. An empty answer only prompts; otherwise the
        // answer is sent and the field is cleared so the next show starts empty.
        tvYes.setOnClickListener(v -> {
            String Answer = edAnswer.getText().toString();
            if (Answer.equals("")) {
                showToast("请输入验证码");
            } else {
                checkCaptcha(check_id, Answer);
                edAnswer.setText("");
            }
        });
    }

    @Override
    public void cancelDialog() {
        myDialog.cancelProgressDialog();
    }

    @Override
    public String getPhone() {
        return edtTxtRegPhone.getText().toString();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        myDialog = new MyDialog(this);
        // Built before any click can start it, because response depends on this instance.
        tmcRegTime = new TimeCountUtil(this, 60000, 1000, btnRegGetCode);
        // Only the customer-service phrase is colored through the inline font tag.
        tips.setText(Html.fromHtml("若超时未收到短信验证码，请联系<font color='#88bbd5'>在线客服</font>，无需重复获取"));
        tvRegTitle.setText("注册");
        linRight.setVisibility(View.GONE);
        edtTxtRegPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Requires exactly 11 characters: 10 or 12 characters set isPhone false. This
                // watcher does no format check; that is done on the get-code click.
                if (edtTxtRegPhone.getText().toString().length() == 11) {
                    isPhone = true;
                } else {
                    isPhone = false;
                }
                // Each watcher recomputes all three flags, so the button turns orange only while
                // every condition holds. Editing any one field back out of range turns it gray
                // again.
                if (isPhone && isPwd && isCode) {
                    btnRegCommit.setBackgroundResource(R.drawable.circular_orange3);
                } else {
                    btnRegCommit.setBackgroundResource(R.drawable.circular_gary);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edtTxtRegCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty code counts; its length is not checked.
                if (edtTxtRegCode.getText().toString().length() != 0) {
                    isCode = true;
                } else {
                    isCode = false;
                }
                if (isPhone && isPwd && isCode) {
                    btnRegCommit.setBackgroundResource(R.drawable.circular_orange3);
                } else {
                    btnRegCommit.setBackgroundResource(R.drawable.circular_gary);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edtTxtRegPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // With 5 characters the flag is false, 6 and 18 are true, and 19 is false.
                if (edtTxtRegPwd.getText().toString().length() >= 6 && edtTxtRegPwd.getText().toString().length() <= 18) {
                    isPwd = true;
                } else {
                    isPwd = false;
                }
                if (isPhone && isPwd && isCode) {
                    btnRegCommit.setBackgroundResource(R.drawable.circular_orange3);
                } else {
                    btnRegCommit.setBackgroundResource(R.drawable.circular_gary);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        receiver = new BroadcastControl(this, this);
        receiver.registBroad(BroadcastControl.FINISH_ACTIVITY);
        // Creating the dialog here ensures mDialog exists before any captcha response or onDestroy
        // uses it.
        createDialog();
    }

    @OnCheckedChanged(R.id.cb_regist_pwd_isdef)
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // HideReturnsTransformationMethod shows the characters as typed, while
        // PasswordTransformationMethod masks them.
        if (isChecked) {
            //密码可见
            edtTxtRegPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            //密码不可见
            edtTxtRegPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @OnClick({R.id.yuyin_btn, R.id.btn_regist_getcode, R.id.btn_regist_submit,
            R.id.base_back, R.id.tips, R.id.tv_privacy_agreement,
            R.id.tv_regist_tiaoyue, R.id.tv_regist_kefu_phone})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.yuyin_btn://语音验证码
                // The voice-code path only rejects an empty field and does not run the phone
                // format check that get-code runs.
                if (edtTxtRegPhone.getText().toString().equals("")) {
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                } else {
                    mPresenter.getVoiceCode();
                }
                break;

            case R.id.btn_regist_getcode://获取验证码
                // Stored in a field so the captcha refresh can request for the same number.
                user = edtTxtRegPhone.getText().toString();
                if (user.equals("") || !PhoneUtil.isTelPhoneNumber(user)) {
                    Toast.makeText(this, "手机号输入为空或格式有误", Toast.LENGTH_SHORT).show();
                    return;
                }
                fetchCaptcha(user);//弹验证码提示框
                break;
            case R.id.btn_regist_submit:
                // Submission checks only that the fields are non-empty; the length rules behind
                // the is* flags are not consulted here.
                if (edtTxtRegPhone.getText().toString().equals("") ||
                        edtTxtRegCode.getText().toString().equals("") ||
                        edtTxtRegPwd.getText().toString().equals("")) {
                    Toast.makeText(this, "请输入手机号、验证码或密码", Toast.LENGTH_SHORT).show();
                } else {
                    // The terms box must be ticked before anything is sent.
                    if (!chkRegAgree.isChecked()) {
                        Toast.makeText(this, "未同意注册条款", Toast.LENGTH_SHORT).show();
                    } else {
                        // The fourth argument is always empty from this screen.
                        checkUserMsg(edtTxtRegPhone.getText().toString(),
                                edtTxtRegCode.getText().toString(),
                                edtTxtRegPwd.getText().toString(), "");
                    }
                }
                break;
            case R.id.base_back:
                finish();
                // Runs after finish() so the slide-right pair replaces the default exit animation.
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
            case R.id.tips:
                getHolidayMsg();
                break;
            case R.id.tv_privacy_agreement:
                Bundle bundle = new Bundle();
                bundle.putString("title","隐私协议");
                bundle.putString("url", UrlStrings.PRIVACY_AGREEMENT);
                ActivityTools.goNextActivity(this,PublicWebViewActivity.class,bundle);
                break;
            case R.id.tv_regist_tiaoyue:
                Bundle bundle1 = new Bundle();
                bundle1.putString("title","用户协议");
                bundle1.putString("url", UrlStrings.AGREEMENT);
                ActivityTools.goNextActivity(this,PublicWebViewActivity.class,bundle1);
                break;
            case R.id.tv_regist_kefu_phone:
                IsSimCard isSimCard = new IsSimCard();
                // Exceptions from the SIM check or the dial intent are caught and printed, so the
                // tap then does nothing visible.
                try {
                    if (isSimCard.isSim(this)) {
                        // ACTION_DIAL only opens the dialer with the number filled in, so the user
                        // still has to place the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                        startActivity(intent);
                    } else {
                        Toast.makeText(this, "请插入sim卡", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in initView. The captcha dialog is dismissed if
        // still open so its window does not outlive the activity.
        receiver.unregistBroad();
        if (mDialog.isShowing())
            mDialog.dismiss();
    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_regist;
    }

    @Override
    public <T> void response(T beanCode, int flag) {
        // Flag 0 means the SMS code was sent: the countdown starts and the returned code is kept.
        // Flag 1 means the voice code was sent. Any other flag is ignored.
        if (flag == 0) {
            // The cast assumes the presenter always passes a BeanCode with flag 0; any other type
            // would throw ClassCastException here.
            BeanCode beanCode2 = (BeanCode) beanCode;
            tmcRegTime.start();
            user_phone_yzm = beanCode2.info.user_phone_yzm;
        } else if (flag == 1) {
            tvYuyinTip.setText("请留意开头为010的电话");
            // Grays the voice button and changes its text to show the code was sent; its click
            // handler is not removed.
            tvYuyinBtn.setBackgroundResource(R.drawable.frame_gray2);
            tvYuyinBtn.setText("语音验证码已发送");
            tvYuyinBtn.setTextColor(getResources().getColor(R.color.xb_text_black3));
            tvYuyinShi.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showDialog() {
        myDialog.buildProgressDialog();
    }

    @Override
    public void showError() {
        // Generic network-failure message, independent of the cause.
        Toast.makeText(this, "网络不给力", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public RegistAPresenterImpl createPresenter() {
        // Called by the base activity to obtain this screen's presenter, which then backs
        // mPresenter.
        return new RegistAPresenterImpl();
    }
}
