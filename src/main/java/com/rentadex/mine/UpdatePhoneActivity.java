/*
 * Binds a phone number to the account, or changes the bound one, after checking the login password
 * and an SMS code. The stored stu_phone chooses between bind and change mode and is sent as the
 * old number. "Get code" posts the new number, and a 200 reply starts a 60-second TimeCount that
 * locks the button and shows the seconds left. "Complete" checks that the three fields are filled,
 * then posts them with the cookie. On success it wipes local data and the login cookie, resets the
 * area settings, sends the push token to another endpoint, opens WelcomeActivity and finishes
 * every registered activity. Both requests share one loading dialog and animation, shown on click
 * and dismissed in the callbacks.
 */
package com.rentadex.Mine;

import com.tencent.mmkv.MMKV;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.common.util.ActivityUtil;
import com.rentadex.R;
import com.rentadex.URL.UrlStrings;
import com.rentadex.WelcomeActivity;
import com.rentadex.base.BaseActivity;
import com.rentadex.login.bean.BeanCode;
import com.rentadex.utils.ActivityTools;
import com.common.util.DataCleanManager;
import com.rentadex.view.MyDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.android.tpush.XGPushConfig;
import com.umeng.analytics.MobclickAgent;

import java.net.URLDecoder;

import org.json.JSONObject;

/**
 * Acts as its own click listener for the back, get-code and complete views, and as the check
 * listener for the show-password box.
 */
public class UpdatePhoneActivity extends BaseActivity
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener{
    private ImageView back;
    private TextView title;
    private EditText edtPwd, edtCode, edtNewPhone;
    private TextView tvGetCode, tvCom, tvOldPhone;
    /**
     * Created once in initView and restarted on every successful code request.
     */
    private TimeCount tmcTime;
    private CheckBox chkIsShowPwd;
    /**
     * Token is fetched once at create time and is the only value GetExit sends; stu_phone defaults
     * to "" when no phone is stored.
     */
    private String auth_cookie, Token, stu_phone;
    private MyDialog myDialog;//加载中对话框
    /**
     * Taken from the dialog's loading image; started whenever the dialog is shown.
     */
    private AnimationDrawable animationDrawable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_phone);
        ActivityUtil.getInstance().addActivity(this);
        //新建Dialog
        myDialog = new MyDialog(UpdatePhoneActivity.this, R.layout.dialog_loading, R.style.CustomDialogStyle);
        ImageView LoadView= (ImageView) myDialog.findViewById(R.id.LoadView);
        // The cast requires the dialog's LoadView drawable to be an AnimationDrawable.
        animationDrawable = (AnimationDrawable) LoadView.getDrawable();
        SharedPreferences shareLogin = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        auth_cookie = shareLogin.getString("auth_cookie", "");
        stu_phone = shareLogin.getString("stu_phone", "");
        // 获取信鸽推送token
        Token = XGPushConfig.getToken(this);
        // initView runs after stu_phone is read because it picks the title and old-phone line from
        // it.
        initView();
    }
    private void initView() {
        // 倒计时60秒类
        tmcTime = new TimeCount(60000, 1000);
        title = (TextView) findViewById(R.id.base_title);
        back = (ImageView) findViewById(R.id.base_back);
        back.setOnClickListener(this);
        edtPwd = (EditText) findViewById(R.id.update_pwd);
        edtCode = (EditText) findViewById(R.id.update_sms);
        edtNewPhone = (EditText) findViewById(R.id.update_new_phone);
        tvOldPhone = (TextView) findViewById(R.id.old_phone);
        tvGetCode = (TextView) findViewById(R.id.update_get_code);
        tvCom = (TextView) findViewById(R.id.update_phone_com);
        chkIsShowPwd = (CheckBox) findViewById(R.id.cb_update_pwd_isdef);
        // An empty value or the literal text "null" counts as no bound phone: the title switches
        // to bind mode and the old-number line is hidden.
        if (stu_phone.equals("") || stu_phone == null || stu_phone.equals("null")) {
            title.setText("绑定手机号");
            tvOldPhone.setVisibility(View.GONE);
        } else {
            title.setText("修改手机号");
            tvOldPhone.setText("当前绑定的手机号：" + stu_phone);
            tvOldPhone.setVisibility(View.VISIBLE);
        }
        tvCom.setOnClickListener(this);
        tvGetCode.setOnClickListener(this);
        chkIsShowPwd.setOnCheckedChangeListener(this);
    }

    @Override
    public void onBackPressed() {
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.base_back:
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
            case R.id.update_get_code:
                // Only emptiness is checked here; the number's format is left to the server's
                // reply.
                if (edtNewPhone.getText().toString().equals("")) {
                    Toast.makeText(UpdatePhoneActivity.this, "请输入新手机号", Toast.LENGTH_SHORT).show();
                } else {
                    // The dialog and animation must be started before the request because both
                    // callbacks dismiss and stop them.
                    myDialog.show();
                    animationDrawable.start();
                    GetCode();
                }
                break;
            case R.id.update_phone_com:
                // Fields are checked in order: new phone, then password, then code; only the first
                // empty one is reported.
                if (edtNewPhone.getText().toString().equals("")) {
                    Toast.makeText(UpdatePhoneActivity.this, "请输入新手机号", Toast.LENGTH_SHORT).show();
                } else if (edtPwd.getText().toString().equals("")) {
                    Toast.makeText(UpdatePhoneActivity.this, "请输入登录密码", Toast.LENGTH_SHORT).show();
                } else if (edtCode.getText().toString().equals("")) {
                    Toast.makeText(UpdatePhoneActivity.this, "请输入验证码", Toast.LENGTH_SHORT).show();
                } else {
                    myDialog.show();
                    animationDrawable.start();
                    GetUpdatePhoneNum();
                }
                break;
        }
    }

    private void GetCode() {
        OkGo.<String>post(UrlStrings.getUrl(1003))
                .tag(this)
                .params("phone_num", edtNewPhone.getText().toString())
                .params("op", "0")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        // The dialog is dismissed only while the activity is not finishing; the
                        // reply is still parsed and toasted either way.
                        if (UpdatePhoneActivity.this == null || UpdatePhoneActivity.this.isFinishing()) {
                            //如果Activity都已经被销毁，就不用关了
                        } else {//关闭加载对话框
                            myDialog.dismiss();
                            if (animationDrawable.isRunning()) {
                                //如果正在运行，则停止动画
                                animationDrawable.stop();
                            }
                        }
                        try {
                            // A malformed body or a missing status is caught below and only
                            // logged, so the user sees no message in that case.
                            BeanCode bc = gson.fromJson(response.body(), BeanCode.class);
                            int intCode = bc.status.code;
                            String strDesc = bc.status.desc;
                            // The server's message is URL-decoded before display; for example
                            // "a%20b" becomes "a b".
                            strDesc= URLDecoder.decode(strDesc);
                            if (intCode == 200) {
                                // Starting the countdown is the only visible success signal; no
                                // toast is shown for a 200 reply.
                                tmcTime.start();
                            } else {
                                Toast.makeText(UpdatePhoneActivity.this, strDesc, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        if (UpdatePhoneActivity.this == null || UpdatePhoneActivity.this.isFinishing()) {
                            //如果Activity都已经被销毁，就不用关了
                        } else {//关闭加载对话框
                            myDialog.dismiss();
                            if (animationDrawable.isRunning()) {
                                //如果正在运行，则停止动画
                                animationDrawable.stop();
                            }
                        }
                        Toast.makeText(UpdatePhoneActivity.this,"网络不给力", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void GetUpdatePhoneNum() {
        // The three inputs are captured before the request, so later edits cannot change what is
        // sent.
        final String strPwd = edtPwd.getText().toString();
        final String strCode = edtCode.getText().toString();
        final String strNPhone = edtNewPhone.getText().toString();
        OkGo.<String>post(UrlStrings.getUrl(1145))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .params("password", strPwd)
                .params("old_phone", stu_phone)
                .params("phone", strNPhone)
                .params("yzm", strCode)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (UpdatePhoneActivity.this == null || UpdatePhoneActivity.this.isFinishing()) {
                            //如果Activity都已经被销毁，就不用关了
                        } else {//关闭加载对话框
                            myDialog.dismiss();
                            if (animationDrawable.isRunning()) {
                                //如果正在运行，则停止动画
                                animationDrawable.stop();
                            }
                        }
                        try {
                            JSONObject object = new JSONObject(response.body());
                            String strStatus = object.optString("status");
                            JSONObject object1 = new JSONObject(strStatus);
                            int code = object1.optInt("code");
                            String desc = object1.optString("desc");
                            // On success the steps run in order: analytics sign-off, wipe local
                            // data, blank the cookie, reset area settings, send the push token,
                            // open the welcome screen, then close all registered activities.
                            if (code == 200) {
                                Toast.makeText(UpdatePhoneActivity.this, "修改成功,请重新登陆", Toast.LENGTH_SHORT).show();

                                // 清除统计角色属性
                                MobclickAgent.onProfileSignOff();

                                // 要清除的操作：清除SP里登录的cookie,清除地址选择的LexueArea里的数据,通知服务器注销推送token，跳入欢迎界面
                                // 首先清除数据库和数据
                                DataCleanManager.cleanApplicationData(UpdatePhoneActivity.this);
                                // The MMKV login store is reset by hand just below, with its
                                // cookie set to "".
                                DataCleanManager.cleanSharedPreference(UpdatePhoneActivity.this);

                                // 清除登录Cookie
                                SharedPreferences loginMsg = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
                                SharedPreferences.Editor editor = loginMsg.edit();
                                editor.putString("auth_cookie", "");
                                // commit writes synchronously, so the blank cookie is stored
                                // before the welcome screen starts.
                                editor.commit();

                                // 清除地址选择LexueArea里的数据
                                SharedPreferences shareAddr = UpdatePhoneActivity.this.getSharedPreferences("lexueArea", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edtAddr = shareAddr.edit();
                                // Every area key is reset to "" and gradeDuan to 0.
                                edtAddr.putString("sheng", "");
                                edtAddr.putString("shi", "");
                                edtAddr.putString("di", "");
                                edtAddr.putString("xueduan", "");
                                edtAddr.putInt("gradeDuan", 0);
                                edtAddr.commit();

                                // 通知服务器注销推送token
                                GetExit();
                                ActivityTools.goNextActivity(UpdatePhoneActivity.this, WelcomeActivity.class);//跳转到欢迎界面

                                // Closes every activity registered through addActivity, this one
                                // included, leaving the welcome screen.
                                ActivityUtil.getInstance().finishAll();// 清除调用的个页面
                            } else {
                                Toast.makeText(UpdatePhoneActivity.this, desc, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Parse failures are only logged; unlike onError, no toast is shown.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        if (UpdatePhoneActivity.this == null || UpdatePhoneActivity.this.isFinishing()) {
                            //如果Activity都已经被销毁，就不用关了
                        } else {//关闭加载对话框
                            myDialog.dismiss();
                            if (animationDrawable.isRunning()) {
                                //如果正在运行，则停止动画
                                animationDrawable.stop();
                            }
                        }
                        Toast.makeText(UpdatePhoneActivity.this,"网络不给力", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Posts the push token captured in onCreate; the success body is discarded and errors fall to
     * StringCallback's default handling.
     */
    private void GetExit(){
        OkGo.<String>post(UrlStrings.getUrl(1121))
                .tag(UpdatePhoneActivity.this)
                .params("device_token", Token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {}
                });
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Checked shows the password as plain text; unchecked masks it again.
        if (checked) {
            edtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }else{
            edtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * Non-static inner class so the ticks can update tvGetCode and read resources of the enclosing
     * activity.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            // 计时完毕时触发
            tvGetCode.setText("获取验证码");
            // Making it clickable again re-enables the get-code click path that onTick turned off.
            tvGetCode.setClickable(true);
            tvGetCode.setTextColor(getResources().getColor(R.color.xb_lexue_orange));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // 计时过程显示
            tvGetCode.setClickable(false);
            //Html字体
            tvGetCode.setText(Html.fromHtml(millisUntilFinished / 1000 + "s后可重新发送"));
            tvGetCode.setTextColor(getResources().getColor(R.color.xb_text_black3));
        }
    }
}
