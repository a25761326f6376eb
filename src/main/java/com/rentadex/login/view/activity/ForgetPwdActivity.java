/*
 * Drives a password-reset screen where the user enters a phone number, requests a verification
 * code, types a new password twice and submits. initView wires four TextWatchers that share four
 * boolean flags and recolour the submit button only when all four fields are non-empty. The colour
 * is cosmetic, because onViewClicked repeats the checks before it calls the presenter. Results
 * come back through response: type 0 starts the resend countdown and type 1 closes the screen. The
 * intent's type extra only switches the title between two labels.
 */
package com.rentadex.login.view.activity;

import android.content.Intent;
import android.net.Uri;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.util.TimeCountUtil;
import com.common.view.MyDialog;
import com.rentadex.R;
import com.rentadex.base.BaseMvpActivity;
import com.rentadex.login.bean.BeanCode;
import com.rentadex.login.presenter.impl.ForgetPwdAPresenterImpl;
import com.rentadex.login.view.inter.IForgetPwdAView;
import com.rentadex.utils.ActivityTools;
import com.rentadex.utils.IsSimCard;

public class ForgetPwdActivity extends BaseMvpActivity<IForgetPwdAView, ForgetPwdAPresenterImpl> implements
        CompoundButton.OnCheckedChangeListener, IForgetPwdAView {


    @BindView(R.id.base_back)
    ImageView baseBack;
    @BindView(R.id.activity_forget_phoneNum)
    EditText activityForgetPhoneNum;
    @BindView(R.id.btn_get_code)
    TextView btnGetCode;
    @BindView(R.id.code_edit)
    EditText codeEdit;
    @BindView(R.id.activity_forget_pwd)
    EditText activityForgetPwd;
    @BindView(R.id.pwd_isdef)
    CheckBox pwdIsdef;
    @BindView(R.id.activity_forget_repwd)
    EditText activityForgetRepwd;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.phone_text)
    TextView phoneText;
    @BindView(R.id.activity_forget_submit)
    Button activityForgetSubmit;
    @BindView(R.id.base_title)
    TextView baseTitle;
    @BindView(R.id.title_refer_layout)
    LinearLayout titleReferLayout;
    /**
     * Countdown helper tied to btnGetCode. It is created in initView and started only from
     * response, so it is null until initView has run.
     */
    private TimeCountUtil time;
    /**
     * Non-empty flags, one per input. Each is written only by its own TextWatcher, and all four
     * watchers read them together to pick the submit button background.
     */
    private boolean isNewpwd = false;
    private boolean isReNewpwd = false;
    private boolean isPhonenum = false;
    private boolean isCodeedit = false;
    private MyDialog myDialog;

    /**
     * Copied from info.user_phone_yzm of the type 0 response payload; it stays null until that
     * response arrives.
     */
    public String user_phone_yzm;
    /**
     * Screen mode from the launching intent's type extra: 0 selects one title and any other value
     * selects the other.
     */
    private int type;

    @Override
    public void initView() {
        // Must run before any field access below, because ForgetPwdActivity_ViewBinding fills the
        // view fields during this call.
        ButterKnife.bind(this);
        myDialog = new MyDialog(this);
        // The launching intent must carry an extras bundle, since getExtras() returns null
        // otherwise and this line throws. A bundle without the type key yields 0.
        type = getIntent().getExtras().getInt("type");
        // Only the text is set here; showTips is what makes this prompt visible, and its
        // highlighted word points to registration.
        tips.setText(Html.fromHtml("该手机号尚未注册，请先<font color='#88bbd5'>注册</font>或更换手机号"));
        // tips gets its listener here rather than through @OnClick, so a click reaches the
        // R.id.tips case of onViewClicked.
        tips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        });
        titleReferLayout.setVisibility(View.GONE);
        // Built with 60000 ms total and a 1000 ms interval, bound to the get-code button.
        time = new TimeCountUtil(this, 60000L, 1000L, btnGetCode);
        if (type == 0) {
            baseTitle.setText("找回密码");
        } else {
            baseTitle.setText("账号与安全");
        }
        pwdIsdef.setOnCheckedChangeListener(this);
        activityForgetPhoneNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Recomputed from the field's whole text rather than the callback arguments, so
                // clearing the field sets the flag back to false.
                if (activityForgetPhoneNum.getText().toString().length() != 0) {
                    isPhonenum = true;
                } else {
                    isPhonenum = false;
                }

                // Orange only when phone, code and both passwords are all non-empty; for example,
                // clearing just the code field turns it grey again. The same rule is repeated in
                // all four watchers, so a change must be made in each.
                if (isNewpwd && isReNewpwd && isPhonenum && isCodeedit) {
                    activityForgetSubmit.setBackgroundResource(R.drawable.circular_orange3);
                } else {
                    activityForgetSubmit.setBackgroundResource(R.drawable.circular_gary);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same pattern for the code field, feeding isCodeedit.
                if (codeEdit.getText().toString().length() != 0) {
                    isCodeedit = true;
                } else {
                    isCodeedit = false;
                }

                if (isNewpwd && isReNewpwd && isPhonenum && isCodeedit) {
                    activityForgetSubmit.setBackgroundResource(R.drawable.circular_orange3);
                } else {
                    activityForgetSubmit.setBackgroundResource(R.drawable.circular_gary);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        activityForgetPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same pattern for the first password field, feeding isNewpwd.
                if (activityForgetPwd.getText().toString().length() != 0) {
                    isNewpwd = true;
                } else {
                    isNewpwd = false;
                }

                if (isNewpwd && isReNewpwd && isPhonenum && isCodeedit) {
                    activityForgetSubmit.setBackgroundResource(R.drawable.circular_orange3);
                } else {
                    activityForgetSubmit.setBackgroundResource(R.drawable.circular_gary);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        activityForgetRepwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same pattern for the repeat field, feeding isReNewpwd.
                if (activityForgetRepwd.getText().toString().length() != 0) {
                    isReNewpwd = true;
                } else {
                    isReNewpwd = false;
                }

                if (isNewpwd && isReNewpwd && isPhonenum && isCodeedit) {
                    activityForgetSubmit.setBackgroundResource(R.drawable.circular_orange3);
                } else {
                    activityForgetSubmit.setBackgroundResource(R.drawable.circular_gary);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_forget_pwd;
    }


    @OnClick({R.id.base_back, R.id.btn_get_code, R.id.phone_text, R.id.activity_forget_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_back:
                finish();
                // Runs after finish so the screen leaves with the slide-right animations.
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
            case R.id.btn_get_code:
                // Only an empty phone number is rejected here; no format check happens before the
                // presenter request.
                if (activityForgetPhoneNum.getText().toString().equals("")) {
                    showToast("请输入手机号");
                } else {
                    mPresenter.getCode();
                }
                break;
            case R.id.phone_text:
                IsSimCard simCard = new IsSimCard();
                // Dialing is tried only when IsSimCard reports a SIM. ACTION_DIAL opens the dialer
                // with the number filled in and does not place the call.
                if (simCard.isSim(this)) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4000000000"));
                    startActivity(intent);

                } else {
                    showToast("请插入sim卡");
                }
                break;
            case R.id.tips:
                // Finishing first removes this screen, so backing out of registration does not
                // return here.
                finish();
                ActivityTools.goNextActivity(this, RegistActivity.class);
                break;
            case R.id.activity_forget_submit:
                // Checks run in the order phone, code, password, then match, so only the first
                // failure is toasted. The repeat field has no empty check of its own: an empty
                // repeat fails the equality test, because an empty password was already rejected.
                if (activityForgetPhoneNum.getText().toString().equals("")) {
                    showToast("请输入手机号");
                } else if (codeEdit.getText().toString().equals("")) {
                    showToast("请输入验证码");
                } else {
                    if (activityForgetPwd.getText().toString().equals("")) {
                        showToast("请输入密码");
                    } else {
                        if (!activityForgetPwd.getText().toString().equals(activityForgetRepwd.getText().toString())) {
                            showToast("两次密码输入不一致");
                        } else {
                            mPresenter.setPwd();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void showError() {
        showToast("网络不给力");
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Only the first password field is toggled between plain and masked text.
        if (b) {
            activityForgetPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            activityForgetPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public String getPhoneNum() {
        return activityForgetPhoneNum.getText().toString();
    }

    @Override
    public String getYzm() {
        return codeEdit.getText().toString();
    }

    @Override
    public String getPwd() {
        return activityForgetPwd.getText().toString();
    }

    /**
     * Returns the repeat field, which onViewClicked has already matched against getPwd before
     * setPwd runs.
     */
    @Override
    public String getNewPwd() {

        return activityForgetRepwd.getText().toString();
    }

    @Override
    public void showDialog() {
        myDialog.buildProgressDialog();
    }

    @Override
    public void cancelDialog() {
        myDialog.cancelProgressDialog();
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Reveals the registration prompt as well as toasting the message.
     */
    @Override
    public void showTips(String msg) {
        tips.setVisibility(View.VISIBLE);
        showToast(msg);
    }

    /**
     * This type parameter hides the type field and tells which request answered: 0 for the code
     * request, 1 for the reset, and any other value does nothing. Type 0 casts data to BeanCode,
     * so a different payload throws ClassCastException.
     */
    @Override
    public <T> void response(T data, int type) {
        if (type == 0) {
            BeanCode beanCode = (BeanCode) data;
            // The countdown starts when the code response arrives, not when the button is clicked.
            time.start();
            user_phone_yzm = beanCode.info.user_phone_yzm;
        } else if (type == 1) {
            showToast("密码已重置");
            finish();
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
        }
    }

    @Override
    public ForgetPwdAPresenterImpl createPresenter() {
        return new ForgetPwdAPresenterImpl();
    }
}
