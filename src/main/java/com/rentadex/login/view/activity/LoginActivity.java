/*
 * Runs the login screen: on first open it launches the user agreement screen, then checks the
 * typed account and password, asks the server whether a captcha is needed and, if so, shows a
 * captcha dialog before handing the credentials to the presenter. mUserName and mPassword are set
 * in the click handler and reused by the captcha path and the presenter call. A successful result
 * (code 0) stores the auth cookie and profile in the "loginMsg" MMKV store and the web cookie
 * manager, then re-initialises the API client before it leaves the screen.
 */
package com.rentadex.login.view.activity;

import com.tencent.mmkv.MMKV;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.common.AppData;
import com.common.Constants;
import com.common.util.SPUtils;
import com.common.view.MyDialog;
import com.rentadex.R;
import com.rentadex.base.BaseMvpActivity;
import com.rentadex.login.presenter.impl.LoginAPresenterImpl;
import com.rentadex.login.view.inter.ILoginAView;
import com.common.util.StatusBarsUtil;
import com.rentadex.refactor.lxui.UserAgreementActivity;
import com.rentadex.refactor.lxui.main.LXMainActivity;
import com.rentadex.utils.ActivityTools;
import com.rentadex.view.EditTextWithDel;
import com.ralrodor.ApiClient;
import com.ralrodor.UrlStrings;
import com.ralrodor.bean.BeanLoginInfo;
import com.ralrodor.lx100.LXHttpHelper;
import com.taltarex.mobile.ForgetPasswordActivity;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;

public class LoginActivity extends BaseMvpActivity<ILoginAView, LoginAPresenterImpl> implements ILoginAView {
    @BindView(R.id.edit_user)
    EditTextWithDel edtUserName;
    @BindView(R.id.edit_pwd)
    EditTextWithDel edtPwd;
    @BindView(R.id.activity_login_forgetpwd)
    TextView activityLoginForgetpwd;
    @BindView(R.id.btn_regist)
    TextView btnRegist;
    @BindView(R.id.btn_login)
    Button btnLogin;

    private String mUserName;
    private String mPassword;
    private SharedPreferences sharedPreferences;
    /**
     * Read from the "ts_login" intent extra, falling back to 0 when it is absent; 0 sends a
     * successful login to the main screen, while any other value only sets AppData.login_refresh
     * before finishing.
     */
    private int ts_login;

    private MyDialog loadDialog;
    private AlertDialog mDialog;
    private View view;
    private Window window;

    private final static String[] permissionsGroup = new String[0];

    @Override
    public int provideContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    public LoginAPresenterImpl createPresenter() {
        return new LoginAPresenterImpl();
    }

    @Override
    public void initView() {
        // Same multi-process MMKV store that response later writes the profile into; here it is
        // read only for the first-open flag, which defaults to true when the key is missing.
        sharedPreferences = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        //是否是第一次打开
        boolean isFirstOpen = sharedPreferences.getBoolean(Constants.AGREEMENT.INSTANCE.getIS_FIRST_OPEN(), true);
        //如果是第一次就跳转到：乐学用户协议
        if (isFirstOpen) {
            // Status 0 goes to the agreement screen, which is only launched; setup below still
            // runs without waiting for it.
            Bundle bundle = new Bundle();
            bundle.putInt("status", 0);
            ActivityTools.goNextActivity(this, UserAgreementActivity.class, bundle);
        }

        // The @BindView fields stay null and the @OnClick handler is not attached until this runs,
        // so nothing above may touch them.
        ButterKnife.bind(this);
        // getExtras() is null when the activity was started without extras, so the exception is
        // caught and ts_login falls back to 0; a bundle without the key also yields 0 from getInt.
        try {
            ts_login = getIntent().getExtras().getInt("ts_login");
        } catch (Exception e) {
            e.printStackTrace();
            ts_login = 0;
        }
        loadDialog = new MyDialog(this);
        // The captcha dialog, its content view and its window are built once here and reused every
        // time showVerifyRemind runs.
        createDialog();
    }

    @Override
    public void onStart() {
        super.onStart();
        StatusBarsUtil statusBarsUtil = StatusBarsUtil.INSTANCE;
        statusBarsUtil.setStatusBarTraslucent(this);
        statusBarsUtil.setLightMode(this);
    }

    private void initPermission() {
    }

    private void createDialog() {
        // The view is inflated without a parent and attached only when showVerifyRemind calls
        // setContentView after show().
        mDialog = new AlertDialog.Builder(this, R.style.BDAlertDialog).create();
        view = View.inflate(this, R.layout.dialog_login_verify, null);
        window = mDialog.getWindow();
        //设置背景透明
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }


    @OnClick({R.id.btn_login, R.id.activity_login_forgetpwd, R.id.btn_regist})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.btn_login:
                // Only empty text is rejected; whitespace-only input still reaches checkLogin.
                if (edtUserName.getText().toString().equals("")) {
                    Toast.makeText(this, "请输入正确的学号/手机号哦~", Toast.LENGTH_SHORT).show();
                } else if (edtPwd.getText().toString().equals("")) {
                    Toast.makeText(this, "请输入登录密码哦~", Toast.LENGTH_SHORT).show();
                } else {
                    mUserName = edtUserName.getText().toString();
                    mPassword = edtPwd.getText().toString();
                    checkLogin(mUserName, mPassword);
                }
                break;

            case R.id.activity_login_forgetpwd:
                bundle.putInt("type", 0);
                ActivityTools.goNextActivity(this, ForgetPasswordActivity.class, bundle);
                break;

            case R.id.btn_regist:
                ActivityTools.goNextActivity(this, RegistActivity.class);
                break;

        }
    }


    private void checkLogin(String user, String pwd) {
        // A popup value of "1" opens the captcha dialog with the returned check id and image,
        // while any other value logs in directly; errors are dropped without a toast or progress
        // dialog, and both lambdas return null as their result.
        LXHttpHelper.INSTANCE.loginCheck(user, pwd, mobilecheck -> {
                    if (mobilecheck.getPopup().equals("1")) {
                        String checkId = mobilecheck.getCheck_id();
                        String image = mobilecheck.getImage();
                        showVerifyRemind(checkId, image);
                    } else {
                        //无需验证码，直接登录
                        mPresenter.getLoginData(mUserName, mPassword, AppData.Token);
                        showDialog();

                    }
                    return null;
                }, error -> {
                    return null;
                }
        );
    }

    //验证码弹窗
    private void showVerifyRemind(String checkId, String image) {
        if (isDestroyed()) return;
        // show() comes before setContentView so the reused view is placed into the dialog each
        // time it opens.
        mDialog.show();
        mDialog.setContentView(view);
        EditText edAnswer = view.findViewById(R.id.ed_verify_answer);
        TextView tvCancle = view.findViewById(R.id.tv_verify_no);
        TextView tvConfirm = view.findViewById(R.id.tv_verify_yes);
        ImageView ivContent = view.findViewById(R.id.iv_verify_content);
        //允许弹窗内的输入框弹出软键盘
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        //让输入框获取焦点
        edAnswer.setFocusable(true);
        edAnswer.requestFocus();
        Glide.with(this).load(image).into(ivContent);
        // Tapping the image repeats the login check, which fetches a new check id and image and
        // calls this method again; setOnClickListener replaces the old listeners, so the confirm
        // button then sends the new checkId.
        ivContent.setOnClickListener(v -> {
            checkLogin(mUserName, mPassword);
        });
        tvCancle.setOnClickListener(v -> {
            edAnswer.setText("");
            mDialog.dismiss();
        });
        tvConfirm.setOnClickListener(v -> {
            String answer = edAnswer.getText().toString();
            if (answer.equals("")) {
                showToast("请输入验证码");
            } else {
                checkCaptcha(checkId, answer);
                // The answer is cleared as soon as it is sent, before the result is known, so a
                // wrong answer has to be typed again.
                edAnswer.setText("");
            }
        });
    }


    private void checkCaptcha(String checkId, String answer) {
        LXHttpHelper.INSTANCE.checkCaptcha(checkId, answer, bean -> {
                    // "1" closes the captcha dialog and starts the real login; otherwise the
                    // server's status description is shown and the dialog stays open for another
                    // try.
                    if (bean.is_success().equals("1")) {
                        mDialog.dismiss();
                        mPresenter.getLoginData(mUserName, mPassword, AppData.Token);
                        showDialog();
                    } else {
                        Toast.makeText(LoginActivity.this, bean.getStatus().getDesc(), Toast.LENGTH_SHORT).show();
                    }
                    return null;
                }, error -> {
                    return null;
                }
        );
    }


    @Override
    public void showDialog() {
        if (loadDialog != null) loadDialog.buildProgressDialog();
    }

    @Override
    public void cancelDialog() {
        // Skipped while finishing; onDestroy cancels the progress dialog in that case.
        if (!isFinishing()) {
            loadDialog.cancelProgressDialog();

        }
    }

    @Override
    public void showError() {
        Toast.makeText(this, "网络不给力", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void response(BeanLoginInfo bu, int code) {
        // Only code 0 is handled here; any other code changes nothing on this screen.
        if (code == 0) {
            //cookie存储
            String cookie = bu.getAuth_cookie();
            // The cookie ends up in three places: SPUtils under "auth_cookie", the web cookie
            // manager for UrlStrings.DOMAIN, and the "loginMsg" store below.
            SPUtils<String> authCookieSpUtils = new SPUtils<>("auth_cookie", "");
            authCookieSpUtils.save("auth_cookie", cookie);

            // createInstance runs before getInstance() is used for the sync call below.
            CookieSyncManager.createInstance(this);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            // Written as name=value, so a cookie string abc is set as auth_cookie=abc.
            cookieManager.setCookie(UrlStrings.DOMAIN, "auth_cookie=" + cookie);
            CookieSyncManager.getInstance().sync();

            //参数存储
            String uid = String.valueOf(bu.getUserinfor().getUid());
            String name = bu.getUserinfor().getUsername();
            String avatar_middle = bu.getUserinfor().getAvatar_middle();
            String chinese_name = bu.getUserinfor().getName();
            String stu_id = bu.getUserinfor().getStu_id();
            String stu_grade = bu.getUserinfor().getStu_grade();
            // Opens the same store as initView; nothing is saved until commit() at the end.
            SharedPreferences.Editor editor = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE).edit();
            editor.putString("uid", uid);
            editor.putString("username", name);
            editor.putString("avator_middle", avatar_middle);
            editor.putString("name", chinese_name);
            editor.putString("stu_id", stu_id);
            editor.putString("stu_grade", stu_grade);
            editor.putString("auth_cookie", cookie);

            //保存用户名
            editor.putString("user", edtUserName.getText().toString());
            // Reset to 0 on every successful login.
            editor.putInt("video_checked", 0);
            editor.commit();
            //初始化网络请求
            ApiClient.Companion.getInstance().init();
            if (ts_login == 0) {
                ActivityTools.goNextActivity(this, LXMainActivity.class);

            } else {
                // No screen is started on this path; finish() returns to the screen below in the
                // back stack.
                AppData.login_refresh = true;

            }
            finish();

        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // loadDialog and mDialog are created in initView, so this relies on initView having run.
        loadDialog.cancelProgressDialog();
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }


}
