/*
 * Signs a user in with name, password and the push device token, and on status 200 stores the
 * returned profile fields and auth cookie in private "loginMsg" preferences and tags the analytics
 * session with user fields. An int extra "ts_login" chooses how the screen exits: 0, or a missing
 * extra, opens the main screen, while any other value sets G.login_refresh and just finishes back
 * to the caller. Links to the forgot-password and registration screens are also handled here.
 */
package com.rentadex.login;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.collection.GrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.rentadex.G;
import com.rentadex.MainActivity;
import com.rentadex.R;
import com.rentadex.URL.UrlStrings;
import com.rentadex.base.BaseActivity;
import com.rentadex.login.bean.BeanLogin;
import com.rentadex.utils.ActivityTools;
import com.rentadex.view.EditTextWithDel;
import com.rentadex.view.MyDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.android.tpush.XGPushConfig;

public class LoginActivity extends BaseActivity implements View.OnClickListener{

    private Button btnLogin;
    private TextView btnRegist;
    private TextView ForgetPwd;
    private EditTextWithDel userName;
    private EditTextWithDel pwd;
    private String Token;
    private MyDialog dialog;
    /**
     * 0 means open the main screen after login; any other value returns to the caller.
     */
    private int ts_login;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // getExtras() returns null when no extras were passed, so the call throws and the catch
        // falls back to 0.
        try{
            ts_login = getIntent().getExtras().getInt("ts_login");
        }catch (Exception e){
            e.printStackTrace();
            ts_login = 0;
        }
        dialog = new MyDialog(this, R.layout.dialog_loading,R.style.CustomDialogStyle);
        // Read once at creation and sent with every login attempt from this screen.
        Token = XGPushConfig.getToken(this);
        Log.i("Token",Token);
        initView();
    }



    private void initView(){


        userName = (EditTextWithDel) findViewById(R.id.edit_user);
        pwd = (EditTextWithDel) findViewById(R.id.edit_pwd);
        btnLogin = (Button) findViewById(R.id.btn_login);
        ForgetPwd = (TextView) findViewById(R.id.activity_login_forgetpwd);
        btnRegist = (TextView)findViewById(R.id.btn_regist);
        ForgetPwd.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        btnRegist.setOnClickListener(this);
    }
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()){
            case R.id.activity_login_forgetpwd:
                ActivityTools.goNextActivity(this, ForgetPwdActivity.class);
                break;
            case R.id.btn_login:
                // Only emptiness is checked for both fields; the server judges the rest.
                if(userName.getText().toString().equals("")){
                    VdsAgent.showToast(Toast.makeText(this,"请输入正确的学号/手机号哦~",Toast.LENGTH_SHORT));
                }else if(pwd.getText().toString().equals("")){
                    VdsAgent.showToast(Toast.makeText(this,"请输入登录密码哦~",Toast.LENGTH_SHORT));
                }else {
                    dialog.show();
                    Login(userName.getText().toString(), pwd.getText().toString(),Token);
                }
                break;
            case R.id.btn_regist:
                ActivityTools.goNextActivity(this, RegistActivity.class);
                break;
        }
    }

    /**
     * user is final because the success callback stores it after the request returns.
     */
    private void Login(final String user, final String pwd, String device_token) {
        OkGo.<String>post(UrlStrings.getUrl(1001))
                .tag(this)
                .params("username", user)
                .params("password", pwd)
                .params("loginway", "app")
                .params("device_token", device_token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        // The dialog is dismissed only while the activity is not finishing.
                        if (LoginActivity.this != null && !LoginActivity.this.isFinishing()) {
                            dialog.dismiss();
                        }
                        try {
                            // A malformed body or missing field throws here and is caught below,
                            // leaving the user with no message.
                            BeanLogin bl = gson.fromJson(response.body(), BeanLogin.class);
                            int code = bl.status.code;
                            String desc = bl.status.desc;
                            if (code == 200) {
                                String auth_cookie = bl.auth_cookie;
                                String uid = bl.userinfor.uid;
                                String username = bl.userinfor.username;
                                String avator_middle = bl.userinfor.avatar_middle;
                                String name = bl.userinfor.name;
                                String stu_id = bl.userinfor.stu_id;
                                String stu_grade = bl.userinfor.stu_grade;
                                // Private preferences file; commit() writes synchronously, so the
                                // values are saved before the screen moves on.
                                SharedPreferences mySharedPreferences= getSharedPreferences("loginMsg",
                                        Activity.MODE_PRIVATE);
                                SharedPreferences.Editor editor = mySharedPreferences.edit();
                                editor.putString("uid", uid);//用户id
                                editor.putString("username",username);//用户名
                                editor.putString("avator_middle", avator_middle);//头像
                                editor.putString("name",name);//昵称
                                editor.putString("stu_id", stu_id);//学号
                                editor.putString("stu_grade", stu_grade);//年级
                                editor.putString("auth_cookie", auth_cookie);//auth_cookie
                                // Stores the name exactly as typed, which can differ from the
                                // server's username field.
                                editor.putString("user", user);
                                editor.commit();

                                // Fills the first four analytics custom slots with user id,
                                // student id, name and a fixed role value.
                                GrowingIO growingIO = GrowingIO.getInstance();
                                growingIO.setCS1("uid", uid);
                                growingIO.setCS2("stu_id", stu_id);
                                growingIO.setCS3("name", name);
                                growingIO.setCS4("identify", "student");
                                // A missing extra gives ts_login 0, so the main screen is opened
                                // and this one closed.
                                if (ts_login == 0) {
                                    ActivityTools.goNextActivity(LoginActivity.this, MainActivity.class);
                                    finish();
                                } else {
                                    // The caller is told through the global flag that a login
                                    // happened, then this screen closes back to it.
                                    G.login_refresh = true;
                                    finish();
                                }

                            } else {
                                // Unlike the reset screen, the description is shown as received,
                                // without URL decoding.
                                VdsAgent.showToast(Toast.makeText(LoginActivity.this, desc, Toast.LENGTH_SHORT));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        if (LoginActivity.this != null && !LoginActivity.this.isFinishing()) {
                            dialog.dismiss();
                        }
                        // Uses the application context for the toast, so it still shows when the
                        // activity is finishing.
                        VdsAgent.showToast(Toast.makeText(getApplicationContext(), "网络不给力", Toast.LENGTH_SHORT));
                    }

                });
    }
}
