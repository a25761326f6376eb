/*
 * Runs the first registration screen, where the user enters a phone number, an SMS code and a
 * password. Three text watchers keep one validity flag per field and repaint the submit button
 * whenever any of them changes. A single onClick dispatches every tappable view by its id. GetCode
 * posts the phone number, keeps the code the server returns in user_phone_yzm and starts a
 * sixty-second countdown on the get-code button. Submitting compares the typed code with that
 * stored value and, on a match, opens RegistActivity2 with all three inputs in a Bundle.
 */
package com.rentadex.login;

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
import com.rentadex.PublicWebViewActivity;
import com.rentadex.R;
import com.rentadex.URL.UrlStrings;
import com.rentadex.base.BaseActivity;
import com.rentadex.login.bean.BeanCode;
import com.rentadex.utils.ActivityTools;
import com.rentadex.utils.BroadcastControl;
import com.rentadex.utils.IsSimCard;
import com.rentadex.view.MyDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.m7.imkfsdk.MainActivity;

import java.net.URLDecoder;

public class RegistActivity extends BaseActivity
        implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    //    输入账号与密码，同意条款后点击提交按钮，跳转到注册界面2.
//    点击获取验证码按钮发送短信验证码.
    private ImageView ivRegBack;
    private TextView tvRegPact;
    private LinearLayout linRight;
    private CheckBox chkRegIsShowPwd, chkRegAgree;
    private Button btnRegCommit;
    private TextView btnRegGetCode;
    private TextView tips;
    /**
     * Loading dialog shown just before GetCode is called and dismissed in both of its network
     * callbacks.
     */
    private MyDialog myDialog;

    /**
     * 服务器返回的短信验证码
     */
    private String user_phone_yzm;
    private TextView tvRegTitle;
    private TextView tvRegKf;
    private EditText edtTxtRegPhone, edtTxtRegCode, edtTxtRegPwd;
    BroadcastControl receiver;
    private TextView txtRegAgreemwnt;
    /**
     * 界面倒计时
     */
    private TimeCount tmcRegTime;

    /**
     * Validity flags for phone, password and code, written only by the text watchers. All three
     * must be true for the submit button to get the orange background. They change only how it
     * looks; the submit click is not gated by them.
     */
    private boolean isPhone = false;
    private boolean isPwd = false;
    private boolean isCode = false;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist);
        // Built before initView so it already exists when the get-code button is first tapped.
        myDialog = new MyDialog(this, R.layout.dialog_loading, R.style.CustomDialogStyle);
        initView();
        //注册广播
        receiver = new BroadcastControl(this, this);
        receiver.registBroad(BroadcastControl.FINISH_ACTIVITY);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁广播
        receiver.unregistBroad();
    }

    /**
     * 定义计时器
     */
    class TimeCount extends CountDownTimer {
        /**
         * Built in initView as 60000 ms with 1000 ms ticks, so the get-code button stays locked
         * for about a minute after a code is sent.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            btnRegGetCode.setClickable(false);
            // Whole seconds come from integer division. For example, 59999 ms left gives 59999 /
            // 1000 = 59, shown as "59s".
            btnRegGetCode.setText(Html.fromHtml(millisUntilFinished / 1000 + "s后可重新发送"));
            btnRegGetCode.setTextColor(getResources().getColor(R.color.xb_text_black3));

        }

        @Override
        public void onFinish() {
            // Restores the label, clickability and orange colour, undoing the greyed state set on
            // every tick.
            btnRegGetCode.setText("获取验证码");
            btnRegGetCode.setClickable(true);
            btnRegGetCode.setTextColor(getResources().getColor(R.color.xb_lexue_orange));

        }
    }

    /**
     * 初始化
     */
    private void initView() {
        // Created once per screen and started only after a successful code response in GetCode.
        tmcRegTime = new TimeCount(60000, 1000);
        tvRegPact = (TextView) findViewById(R.id.tv_regist_tiaoyue);
        tvRegPact.setOnClickListener(this);
        chkRegIsShowPwd = (CheckBox) findViewById(R.id.cb_regist_pwd_isdef);
        chkRegAgree = (CheckBox) findViewById(R.id.cb_regist_tiaoyue);
        btnRegGetCode = (TextView) findViewById(R.id.btn_regist_getcode);
        btnRegCommit = (Button) findViewById(R.id.btn_regist_submit);
        edtTxtRegPhone = (EditText) findViewById(R.id.edttxt_regist_phonenum);
        edtTxtRegCode = (EditText) findViewById(R.id.edttxt_regist_code);
        edtTxtRegPwd = (EditText) findViewById(R.id.edttxt_regist_pwd);
        // Uses the same view id as tvRegPact, so both fields point to one view and it gets this
        // activity as its click listener.
        txtRegAgreemwnt = (TextView) findViewById(R.id.tv_regist_tiaoyue);
        txtRegAgreemwnt.setOnClickListener(this);
        tips = (TextView) findViewById(R.id.tips);
        // The HTML font tag colours only the customer-service words, and tapping the whole line
        // opens the imported MainActivity.
        tips.setText(Html.fromHtml("!若超时未收到短信验证码，请联系<font color='#88bbd5'>在线客服</font>，无需重复获取"));
        tips.setOnClickListener(this);
        edtTxtRegPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only an exact length of 11 counts as a valid phone. The content is not checked,
                // so 11 letters would also pass.
                if (edtTxtRegPhone.getText().toString().length() == 11) {
                    isPhone = true;
                } else {
                    isPhone = false;
                }

                // Each watcher re-evaluates all three flags, because whichever field the user
                // edits last decides the button's look.
                if (isPhone && isPwd && isCode) {
                    btnRegCommit.setBackgroundResource(R.drawable.circular_orange3);
                } else {
                    btnRegCommit.setBackgroundResource(R.drawable.circular_gary);

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        edtTxtRegCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty code counts here. Whether it matches the server's code is checked
                // only on submit.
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
            public void afterTextChanged(Editable editable) {

            }
        });
        edtTxtRegPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Valid lengths run from 6 to 18 inclusive. For example, 5 characters gives false
                // and 18 gives true.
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
            public void afterTextChanged(Editable editable) {

            }
        });
        tvRegTitle = (TextView) findViewById(R.id.base_title);
        tvRegTitle.setText("注册");
        linRight = (LinearLayout) findViewById(R.id.title_refer_layout);
        linRight.setVisibility(View.GONE);
        tvRegKf = (TextView) findViewById(R.id.tv_regist_kefu_phone);
        tvRegKf.setOnClickListener(this);
        ivRegBack = (ImageView) findViewById(R.id.base_back);
        ivRegBack.setOnClickListener(this);
        chkRegIsShowPwd.setOnCheckedChangeListener(this);
        btnRegCommit.setOnClickListener(this);
        btnRegGetCode.setOnClickListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // A checked box shows the password as plain text with HideReturnsTransformationMethod, and
        // an unchecked box masks it again.
        if (b) {
            edtTxtRegPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            edtTxtRegPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tips:
                ActivityTools.goNextActivity(this, MainActivity.class);
                break;
            case R.id.base_back:
                finish();
                // Called right after finish so the slide-right animation is used for this exit.
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
            case R.id.tv_regist_kefu_phone:
                IsSimCard is = new IsSimCard();
                // ACTION_DIAL only opens the dialer with the number filled in; it starts only when
                // IsSimCard reports a SIM, otherwise a toast asks for one.
                if (is.isSim(RegistActivity.this)) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri
                            .parse("tel:" + "4000000000"));
                    startActivity(intent);
                } else {
                    Toast.makeText(RegistActivity.this, "请插入sim卡", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_regist_submit:
                // The checks run in this order: empty phone, then the unticked agreement box, then
                // the code comparison. The first one that fails shows its toast and stops there.
                if (edtTxtRegPhone.getText().toString().equals("")) {
                    Toast.makeText(RegistActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                } else if (!chkRegAgree.isChecked()) {
                    Toast.makeText(RegistActivity.this, "未同意注册条款", Toast.LENGTH_SHORT).show();
                } else if (edtTxtRegCode.getText().toString().equals(user_phone_yzm)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("phone_num", edtTxtRegPhone.getText().toString());
                    bundle.putString("password", edtTxtRegPwd.getText().toString());
                    bundle.putString("code", edtTxtRegCode.getText().toString());
                    // Passes the phone, password and code under the keys phone_num, password and
                    // code to RegistActivity2.
                    ActivityTools.goNextActivity(this, RegistActivity2.class, bundle);
                } else {
                    Toast.makeText(RegistActivity.this, "验证码错误", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.btn_regist_getcode:
                if (edtTxtRegPhone.getText().toString().equals("")) {
                    Toast.makeText(RegistActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                } else {
                    // The dialog is shown before the request starts. Each GetCode callback
                    // dismisses it, so the two must stay paired.
                    myDialog.show();
                    GetCode(edtTxtRegPhone.getText().toString());
                }
                break;
            case R.id.tv_regist_tiaoyue:
                Bundle bundle = new Bundle();
                bundle.putString("title", "注册条约");
                // Opens the terms page in PublicWebViewActivity, with its title and address passed
                // as Bundle strings.
                bundle.putString("url", "http://www.app.example/mk.php?do=reg&op=userprotocol");
                ActivityTools.goNextActivity(this, PublicWebViewActivity.class, bundle);
                break;
        }
    }

    /**
     * 获取验证码
     *
     * @param phone_num 验证码接收手机号
     */
    private void GetCode(String phone_num) {
        // tag(this) groups the request under this activity in OkGo. The phone number and op "0"
        // are sent as form parameters.
        OkGo.<String>post(UrlStrings.getUrl(1003))
                .tag(this)
                .params("phone_num", phone_num)
                .params("op", "0")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Dismissed first, so the dialog closes even if parsing below throws.
                        myDialog.dismiss();
                        Gson gson = new Gson();
                        try {
                            BeanCode bc = gson.fromJson(response.body(), BeanCode.class);
                            int code = bc.status.code;
                            String desc = bc.status.desc;
                            // The server's description is URL-decoded before it is shown as a
                            // toast.
                            desc = URLDecoder.decode(desc);
                            // Only status 200 starts the countdown and keeps the code. Any other
                            // status shows the server's message and leaves the button clickable.
                            if (code == 200) {
                                tmcRegTime.start();
                                user_phone_yzm = bc.info.user_phone_yzm;
                            } else {
                                Toast.makeText(RegistActivity.this, desc, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Malformed JSON or missing status or info objects land here. No toast
                            // is shown, the timer is not started and user_phone_yzm keeps its
                            // previous value.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A network failure shows a generic toast, and the get-code button stays
                        // available for another try.
                        myDialog.dismiss();
                        Toast.makeText(RegistActivity.this, "网络不给力", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
