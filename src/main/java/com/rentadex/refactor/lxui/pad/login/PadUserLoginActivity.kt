/*
 * Runs password login on the tablet screen. The button handler validates the two fields, requires
 * both stored agreement flags, saves the typed credentials into fields and calls checkLogin. When
 * the server asks for a popup, a captcha fragment is shown; this activity registers itself as that
 * fragment's listener, and the fragment calls back into checkVerifyCode or updateVerifyCode. Every
 * successful path ends in login(), which reads the saved credentials, persists the session and
 * user values to preferences, and opens a main screen chosen by is_organ.
 */
package com.rentadex.refactor.lxui.pad.login

import android.app.AlertDialog
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ScreenUtils
import com.common.Constants
import com.common.base.BaseActivity
import com.common.util.SPUtils
import com.common.util.SPUtilsOld
import com.common.view.MyDialog
import com.common.view.VerifyCodeDialogFragment
import com.rentadex.R
import com.rentadex.refactor.lxui.UserAgreementActivity
import com.rentadex.refactor.lxui.pad.PadMainActivity
import com.rentadex.refactor.lxui.pad.PadOrganMainActivity
import com.ralrodor.ApiClient
import com.ralrodor.lx100.LXHttpHelper
import com.taltarex.pad.PadUpdatePwdActivity

import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.sdk27.coroutines.onClick

class PadUserLoginActivity : BaseActivity(), VerifyCodeDialogFragment.IVerifyCodeOnClickListener {

    /**
     * Read from the "ts_login" extra in checkIntent; getInt returns 0 when the key is absent.
     */
    private var mTsLogin: Int = 0
    /**
     * Built lazily. checkCaptcha dismisses it after a correct captcha, and onDestroy reads
     * isShowing, which builds the dialog if nothing used it before.
     */
    private val mVerifyDialog by lazy {
        AlertDialog.Builder(this, com.rentadex.R.style.BDAlertDialog).create()
    }
    private val loadingDialog: MyDialog by lazy {
        MyDialog(this@PadUserLoginActivity)
    }
    /**
     * Preference-backed flags that default to false; the login button only proceeds when both are
     * true.
     */
    private var mAgreement: Boolean by SPUtilsOld(Constants.AGREEMENT.AGREEMENT_STATUS, false)
    private var mChildrenAgreement: Boolean by SPUtilsOld(Constants.AGREEMENT.IS_Child_AGREEMENT, false)
    /**
     * Preference-backed token, empty by default, that is sent with getLoginData.
     */
    private var deviceToken: String by SPUtils("device_token", "")
    /**
     * Set by the login button just before checkLogin. login() dereferences both with !!, so it
     * must only run downstream of that click, which is how checkLogin and checkCaptcha reach it.
     */
    private var mUserName: String? = ""
    private var mPassword: String? = ""
    private var authCookie = ""
    /**
     * Track whether each field is non-empty and only drive the button background; the click
     * handler checks the fields again itself.
     */
    private var isPhone: Boolean? = false
    private var isPassword: Boolean? = false

    /**
     * Refers to the companion object, so newInstance, setVerifyCodeImg and setVerifyCode all go
     * through the same object.
     */
    private val verify by lazy { VerifyCodeDialogFragment }

    override fun layoutId(): Int {
        return com.rentadex.R.layout.activity_user_login
    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    override fun checkIntent(intent: Intent) {
        intent.extras?.apply {
            mTsLogin = getInt("ts_login")
        }
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        // Registers this activity as the listener, so the captcha fragment's submit and refresh
        // actions land in checkVerifyCode and updateVerifyCode.
        VerifyCodeDialogFragment.setVerifyCode(this)
        findViewById<ConstraintLayout>(R.id.constraint_userLogin).apply {
            val params = this.layoutParams
            // Constrains the form to half the app screen width; for example, a 1920 px width gives
            // 960 px.
            params.width = (ScreenUtils.getAppScreenWidth() * 0.5).toInt()
            this.layoutParams = params
        }
    }

    override fun initData() {

    }

    override fun initListener() {

        findViewById<EditText>(R.id.edt_phone).addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the view's current text rather than s and recomputes on every keystroke.
                // Clearing the field sets the flag back to false and greys the button.
                isPhone = !findViewById<EditText>(R.id.edt_phone).text.toString().isNullOrEmpty()
                if (isPhone == true && isPassword == true) {
                    findViewById<Button>(R.id.btn_login).setBackgroundResource(R.drawable.shape_solid_ff8812_corners_25)
                } else {
                    findViewById<Button>(R.id.btn_login).setBackgroundResource(R.drawable.shape_solid_e5e5e5_coners_25)
                }
            }
        })

        findViewById<EditText>(R.id.edt_password).addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Mirrors the account watcher: the orange background appears only while both flags
                // are true.
                isPassword = !findViewById<EditText>(R.id.edt_password).text.toString().isNullOrEmpty()

                if (isPhone == true && isPassword == true) {
                    findViewById<Button>(R.id.btn_login).setBackgroundResource(R.drawable.shape_solid_ff8812_corners_25)
                } else {
                    findViewById<Button>(R.id.btn_login).setBackgroundResource(R.drawable.shape_solid_e5e5e5_coners_25)

                }

            }
        })

        findViewById<CheckBox>(R.id.cb_showPwd).setOnCheckedChangeListener { _, isChecked ->
            findViewById<EditText>(R.id.edt_password).clearFocus()
            if (isChecked) {
                // HideReturnsTransformationMethod shows the password as plain text, while
                // PasswordTransformationMethod masks it again. Focus is cleared before the swap.
                findViewById<EditText>(R.id.edt_password).transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                findViewById<EditText>(R.id.edt_password).transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }

        findViewById<Button>(R.id.btn_login).onClick {
            // Checks run in order: an empty account, then an empty password, then the agreements.
            // Each failed check shows its own prompt toast and stops there.
            if (findViewById<EditText>(R.id.edt_phone).text.toString() == "") {
                showToast("请输入学号/手机号")
            } else if (findViewById<EditText>(R.id.edt_password).text.toString() == "") {
                showToast("请输入登录密码")
            } else {
                // If either agreement flag is false, the credentials are not captured and the
                // agreement screen opens with status 0 instead.
                if (mAgreement && mChildrenAgreement) {
                    mUserName = findViewById<EditText>(R.id.edt_phone).text.toString()
                    mPassword = findViewById<EditText>(R.id.edt_password).text.toString()
                    checkLogin(mUserName!!, mPassword!!)
                } else {
                    // Both agreements must be accepted before logging in
                    AnkoInternals.internalStartActivity(this@PadUserLoginActivity, UserAgreementActivity::class.java, arrayOf(Pair("status", 0)))
                    overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                }

            }
        }

        findViewById<TextView>(R.id.tv_forgetPwd).onClick {
            // Clears the stored "stu_phone" value to an empty string before opening the password
            // screen with type 0.
            SPUtilsOld("stu_phone", "").save("stu_phone", "")
            AnkoInternals.internalStartActivity(this@PadUserLoginActivity, PadUpdatePwdActivity::class.java, arrayOf(Pair("type", 0)))
            overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
        }

        findViewById<TextView>(R.id.tv_register).onClick {
            AnkoInternals.internalStartActivity(this@PadUserLoginActivity, PadUserRegisterActivity::class.java, emptyArray<Pair<String, Any?>>())
            overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)

        }

        findViewById<TextView>(R.id.tv_codeLogin).onClick {
            AnkoInternals.internalStartActivity(this@PadUserLoginActivity, PadCodeLoginActivity::class.java, arrayOf(Pair("exchangeTag", 0), Pair("accountsManage", 0)))
            overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)

        }

    }

    private fun checkCaptcha(checkId: String, captcha: String) {
        // An is_success of "1" closes the dialog and starts login(); any other value shows the
        // server's status description. The failure callback passes its receiver to showToast.
        LXHttpHelper.checkCaptcha(checkId, captcha, {
            if (it.is_success == "1") {
                mVerifyDialog.dismiss()
                login()
                showLoading()
            } else {
                showToast(it.status.desc)
            }
        }, {
            showToast(this)
        })
    }

    private fun checkLogin(username: String, password: String) {
        LXHttpHelper.loginCheck(username, password, {
            // A popup of "1" means the server wants a captcha, so the fragment is shown with the
            // returned check_id and image. Any other value logs in directly.
            if (it.popup == "1") {
                verify.newInstance(it.check_id, it.image).show(supportFragmentManager, "VerifyCodeDialogFragment")
            } else {
                login()
                showLoading()
            }
        }, {
            showToast(this)
        })
    }

    private fun login() {
        // On success, the auth cookie is written to both preference stores. The user profile
        // fields and the typed account are saved, video_checked is reset to 0, and LoginTag
        // becomes "user". Only after all of that does ApiClient.getInstance().init() run. On
        // failure, the progress dialog is cancelled and a toast is shown.
        LXHttpHelper.getLoginData(mUserName!!, mPassword!!, deviceToken, {
            authCookie = it.auth_cookie
            SPUtils("auth_cookie", "").save("auth_cookie", it.auth_cookie)
            SPUtilsOld("auth_cookie", "").save("auth_cookie", it.auth_cookie)

            SPUtilsOld("uid", "").save("uid", it.userinfor.uid.toString())
            SPUtilsOld("username", "").save("username", it.userinfor.username)
            SPUtilsOld("avatar_middle", "").save("avatar_middle", it.userinfor.avatar_middle)
            SPUtilsOld("name", "").save("name", it.userinfor.name)
            SPUtilsOld("stu_id", "").save("stu_id", it.userinfor.stu_id)
            SPUtilsOld("stu_grade", "").save("stu_grade", it.userinfor.stu_grade)
            SPUtilsOld("user", "").save("user", mUserName!!)
            SPUtilsOld("video_checked", 0).save("video_checked", 0)
            SPUtilsOld("is_organ", 0).save("is_organ", it.is_organ)
            SPUtilsOld("LoginTag", "").save("LoginTag", "user")

            ApiClient.getInstance().init()

            // Organisation accounts open their own main screen
            if (it.is_organ == 0) {
                // Non-organisation users land on the main screen with position 2 passed as an
                // extra.
                AnkoInternals.internalStartActivity(this, PadMainActivity::class.java, arrayOf(Pair("position", 2)))
                overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
            } else {
                AnkoInternals.internalStartActivity(this, PadOrganMainActivity::class.java, emptyArray<Pair<String, Any?>>())
                overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
            }
            // Finishing removes the login screen, so Back from the main screen does not return
            // here.
            finish()
        }, {
            cancelLoading()
            showToast(this)
        })
    }

    private fun cancelLoading() {
        // Both helpers wrap MyDialog; login()'s failure callback and onDestroy cancel what the
        // success paths started.
        loadingDialog.cancelProgressDialog()
    }

    private fun showLoading() {
        loadingDialog.buildProgressDialog()
    }

    /**
     * Called by the captcha fragment with the entered code; it is forwarded to the server check.
     */
    override fun checkVerifyCode(checkId: String, code: String) {
        checkCaptcha(checkId, code)
    }

    override fun updateVerifyCode() {
        // Requests a new captcha image for the current account text and hands it back to the
        // fragment.
        LXHttpHelper.fetchCaptcha(findViewById<EditText>(R.id.edt_phone).text.toString(), {
            verify.setVerifyCodeImg(it.image, this)
        }, {
            showToast(this)
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any progress dialog and closes the captcha AlertDialog if it is still open when
        // the activity is destroyed.
        cancelLoading()
        if (mVerifyDialog.isShowing) {
            mVerifyDialog.dismiss()
        }
    }

}
