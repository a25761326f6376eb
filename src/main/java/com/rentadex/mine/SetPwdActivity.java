/*
 * Lets a user change the account password after phone verification, using four input fields, a
 * code request button with a one-minute cooldown, a show-password toggle, a dial link and a back
 * button. Each TextWatcher sets the filled-in flag for its own field and paints submit orange only
 * when all four flags are true, grey otherwise. A code request posts the phone number, and on a
 * 200 status it starts TimeCount, which locks the code button until the countdown ends. Submitting
 * checks the fields in order and posts the phone, code and both passwords. A 200 status closes the
 * screen, and any other status shows the server's decoded message.
 */
package com.rentadex.Mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.common.util.ActivityUtil;
import com.rentadex.R;
import com.rentadex.URL.UrlStrings;
import com.rentadex.base.BaseActivity;
import com.rentadex.login.bean.BeanCode;
import com.rentadex.login.bean.BeanForgetPwd;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.net.URLDecoder;

/**
 * Description：用户-个人设置-安全-修改密码
 **/
public class SetPwdActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener,
        View.OnClickListener {
    private EditText phoneNum;   //手机号
    private EditText newpwd;     //新密码
    private EditText renewpwd;   //再次输入密码
    private EditText codeEdit;  //验证码
    private Button submit;  //提交
    private TextView getCode; //获取验证码
    private ImageView text_back;
    private LinearLayout linRight;
    private CheckBox is_def1; //密码明暗模式
    private TextView title; //标题
    private TimeCount time; //计时器

    /**
     * Filled-in flags, one per input field, each updated only by its own TextWatcher. Submit's
     * colour reflects all four together, and they track only whether a field is non-empty, not
     * whether its content is valid.
     */
    private boolean isNewpwd = false;
    private boolean isReNewpwd = false;
    private boolean isPhonenum = false;
    private boolean isCodeedit = false;

    private TextView txtPwdKfPhone;
    /**
     * Holds info.user_phone_yzm from a successful code response, and each later successful request
     * overwrites it.
     */
    public String user_phone_yzm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        // Registers with the shared ActivityUtil list; each exit path in this class calls
        // removeActivity so the list keeps matching the open screens.
        ActivityUtil.getInstance().addActivity(this);
        initView();
    }

    // 界面初始化
    private void initView() {
        // 获取验证码倒计时
        time = new TimeCount(60000, 1000);

        // The service phone text shares the click listener with the buttons, and onClick tells
        // them apart by view id.
        txtPwdKfPhone = (TextView) findViewById(R.id.phone_text);
        txtPwdKfPhone.setOnClickListener(this);
        phoneNum = (EditText) findViewById(R.id.activity_forget_phoneNum);
        codeEdit = (EditText) findViewById(R.id.code_edit);
        newpwd = (EditText) findViewById(R.id.activity_forget_pwd);
        renewpwd = (EditText) findViewById(R.id.activity_forget_repwd);
        // The four watchers follow one pattern: onTextChanged recomputes this field's flag from
        // the current text, then colours submit from all four flags. They dereference submit,
        // which is assigned only further down in initView. Colour is their only effect: submit
        // stays clickable, and onClick validates again.
        phoneNum.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (phoneNum.getText().toString().length() != 0) {
                            isPhonenum = true;
                        } else {
                            isPhonenum = false;
                        }
                        // Example: phone, code and new password filled but the confirm field empty
                        // makes this false, so submit stays grey; typing one character into the
                        // confirm field turns it orange through the renewpwd watcher.
                        if (isNewpwd == true && isReNewpwd == true && isPhonenum == true && isCodeedit == true) {
                            submit.setBackgroundResource(R.drawable.circular_orange3);
                        } else {
                            submit.setBackgroundResource(R.drawable.circular_gary);
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                }

        );
        codeEdit.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (codeEdit.getText().toString().length() != 0) {
                            isCodeedit = true;
                        } else {
                            isCodeedit = false;
                        }
                        if (isNewpwd == true && isReNewpwd == true && isPhonenum == true && isCodeedit == true) {
                            submit.setBackgroundResource(R.drawable.circular_orange3);
                        } else {
                            submit.setBackgroundResource(R.drawable.circular_gary);
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                }

        );
        newpwd.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Deleting down to an empty field drops the flag back to false, which
                        // turns submit grey again on the next check.
                        if (newpwd.getText().toString().length() != 0) {
                            isNewpwd = true;
                        } else {
                            isNewpwd = false;
                        }
                        if (isNewpwd == true && isReNewpwd == true && isPhonenum == true && isCodeedit == true) {
                            submit.setBackgroundResource(R.drawable.circular_orange3);
                        } else {
                            submit.setBackgroundResource(R.drawable.circular_gary);
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                }

        );
        renewpwd.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (renewpwd.getText().toString().length() != 0) {
                            isReNewpwd = true;
                        } else {
                            isReNewpwd = false;
                        }
                        if (isNewpwd == true && isReNewpwd == true && isPhonenum == true && isCodeedit == true) {
                            submit.setBackgroundResource(R.drawable.circular_orange3);
                        } else {
                            submit.setBackgroundResource(R.drawable.circular_gary);
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                }

        );
        // Submit is looked up here, after the watchers above that use it are registered but before
        // initView returns.
        submit = (Button) findViewById(R.id.activity_forget_submit);
        getCode = (TextView) findViewById(R.id.btn_get_code);
        is_def1 = (CheckBox) findViewById(R.id.pwd_isdef);
        title = (TextView) findViewById(R.id.base_title);
        text_back = (ImageView) findViewById(R.id.base_back);
        linRight = (LinearLayout) findViewById(R.id.title_refer_layout);
        // The right-hand area of the title bar is hidden on this screen.
        linRight.setVisibility(View.GONE);
        is_def1.setOnCheckedChangeListener(this);
        submit.setOnClickListener(this);
        getCode.setOnClickListener(this);
        title.setText("账号与安全");
        text_back.setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Reports the event to VdsAgent first, then applies the change.
        VdsAgent.onCheckedChanged(this, buttonView, isChecked);
        // Checked shows the new password as plain text, and unchecked masks it; only newpwd is
        // switched, so the confirm field keeps the transformation the layout gives it.
        if (isChecked) {
            newpwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            newpwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Dispatches on the clicked view's id; ids not listed here fall through and do nothing.
        switch (v.getId()) {
            case R.id.btn_get_code:
                // Only an exactly empty phone field is rejected; any other text, spaces included,
                // is sent as typed.
                if (phoneNum.getText().toString().equals("")) {
                    VdsAgent.showToast(Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT));
                    return;
                }
                GetCode(phoneNum.getText().toString());
                break;
            case R.id.activity_forget_submit:
                // Checks run in the order phone, code, password, and the first failure shows its
                // toast and returns, so each tap shows at most one message.
                if (phoneNum.getText().toString().equals("")) {
                    VdsAgent.showToast(Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT));
                    return;
                }
                if (codeEdit.getText().toString().equals("")) {
                    VdsAgent.showToast(Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT));
                    return;
                }
                if (newpwd.getText().toString().equals("")) {
                    VdsAgent.showToast(Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT));
                    return;
                }
                // The confirm field is checked by equality alone, which also catches an empty
                // confirm field: newpwd "abc" against renewpwd "" fails and shows the mismatch
                // toast. Because both strings are passed on, the request carries the same value
                // twice.
                if (newpwd.getText().toString().equals(renewpwd.getText().toString())) {
                    SetPwd(phoneNum.getText().toString(), codeEdit.getText().toString(), newpwd.getText().toString(), renewpwd.getText().toString());
                } else {
                    VdsAgent.showToast(Toast.makeText(this, "两次密码输入不一致", Toast.LENGTH_SHORT));
                }
                break;
            case R.id.phone_text:
                // Opens the dialer with a fixed number filled in; ACTION_DIAL does not place the
                // call itself.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                startActivity(intent);
                break;
            case R.id.base_back:
                // The screen is removed from ActivityUtil before finish, and the slide animation
                // is set after finish so that it plays for this exit.
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
        }
    }

    // 返回按钮的处理
    public void onBackPressed() {
        // Runs the default back handling, then also removes this screen from ActivityUtil and
        // finishes it with the right-slide animation.
        super.onBackPressed();
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        // 退出跳转动画
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    /**
     * @desc: 获取验证码
     */
    private void GetCode(String phone_num) {
        // Posts to the address UrlStrings.getUrl returns for 1003, with the phone number and op
        // "1". The cooldown starts only inside the success callback, so the code button stays
        // usable until the server answers.
        OkGo.<String>post(UrlStrings.getUrl(1003))
                .tag(this)
                .params("phone_num", phone_num)
                .params("op", "1")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        try {
                            BeanCode bc = gson.fromJson(response.body(), BeanCode.class);
                            // A body that fails to parse, or one without status or info, throws
                            // and lands in the catch, which only prints the stack trace, so
                            // neither a toast nor the cooldown follows.
                            int code = bc.status.code;
                            String desc = bc.status.desc;
                            // The server's description is URL-decoded before display, and the
                            // one-argument decode uses the platform default charset.
                            desc = URLDecoder.decode(desc);
                            // Only status code 200 counts as success; any other code shows the
                            // decoded desc as a toast.
                            if (code == 200) {
                                time.start();
                                user_phone_yzm = bc.info.user_phone_yzm;
                            } else {
                                VdsAgent.showToast(Toast.makeText(SetPwdActivity.this, desc, Toast.LENGTH_SHORT));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Network or HTTP failures show a generic network toast and leave the code
                        // button as it was.
                        VdsAgent.showToast(Toast.makeText(SetPwdActivity.this, "网络不给力", Toast.LENGTH_SHORT));
                    }
                });
    }

    /**
     * @desc: 设置密码
     */
    private void SetPwd(String phone_num, String yzm, String password, String new_password) {
        // Posts to the address for 1004; password and new_password hold equal values, since
        // onClick calls this only after they match.
        OkGo.<String>post(UrlStrings.getUrl(1004))
                .tag(this)
                .params("phone_num", phone_num)
                .params("yzm", yzm)
                .params("password", password)
                .params("new_password", new_password)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        try {
                            BeanForgetPwd bc = gson.fromJson(response.body(), BeanForgetPwd.class);
                            int code = bc.status.code;
                            String desc = bc.status.desc;
                            desc = URLDecoder.decode(desc);
                            // On 200 the screen is removed from ActivityUtil and finished with the
                            // slide animation, and a success toast is shown.
                            if (code == 200) {
                                ActivityUtil.getInstance().removeActivity(SetPwdActivity.this);
                                finish();
                                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                                VdsAgent.showToast(Toast.makeText(SetPwdActivity.this, "修改成功", Toast.LENGTH_SHORT));
                            } else {
                                VdsAgent.showToast(Toast.makeText(SetPwdActivity.this, desc, Toast.LENGTH_SHORT));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        VdsAgent.showToast(Toast.makeText(SetPwdActivity.this, "网络不给力", Toast.LENGTH_SHORT));
                    }
                });
    }

    /* 定义一个倒计时的内部类 */
    class TimeCount extends CountDownTimer {
        /**
         * Built in initView with 60000 ms in total and 1000 ms ticks, so the label updates about
         * once a second for a minute.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // Once the minute ends, restores the button's prompt text, makes it clickable again
            // and colours it orange.
            getCode.setText("获取验证码");
            getCode.setClickable(true);
            getCode.setTextColor(SetPwdActivity.this.getResources().getColor(R.color.xb_lexue_orange));
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // Each tick keeps the button unclickable and shows the whole seconds left:
            // millisUntilFinished 45300 gives 45300 / 1000 = 45 by integer division, so the label
            // starts with 45.
            getCode.setClickable(false);
            getCode.setText(Html.fromHtml(millisUntilFinished / 1000 + "S后可重新发送"));
            getCode.setTextColor(SetPwdActivity.this.getResources().getColor(R.color.xb_text_black3));
        }
    }
}
