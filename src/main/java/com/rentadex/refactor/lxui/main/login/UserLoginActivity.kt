/*
 * Signs a user in with an account or phone number and a password, then saves the returned session
 * and profile to preferences and opens one of two main screens. A click on the login button checks
 * the fields and the two agreement flags, then checkLogin asks the server whether a captcha is
 * needed. If one is, VerifyCodeDialogFragment is shown, and its callbacks reach checkCaptcha and
 * fetchCaptcha through checkVerifyCode and updateVerifyCode. login() runs only after one of these
 * checks passes. It reuses mUserName and mPassword, which only the button click sets.
 */
package com.rentadex.refactor.lxui.main.login

import android.app.AlertDialog
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod

import com.common.Constants
import com.common.base.BaseActivity
import com.common.util.SPUtils
import com.common.util.SPUtilsOld
import com.common.view.MyDialog
import com.common.view.VerifyCodeDialogFragment
import com.rentadex.R
import com.rentadex.refactor.lxui.UserAgreementActivity
import com.rentadex.refactor.lxui.main.LXMainActivity
import com.rentadex.refactor.lxui.main.OrganMainActivity
import com.rentadex.refactor.lxui.main.register.UserRegisterActivity
import com.ralrodor.ApiClient
import com.ralrodor.lx100.LXHttpHelper
import com.taltarex.mobile.ForgetPasswordActivity

import kotlinx.android.synthetic.main.activity_user_login.*
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

class UserLoginActivity : BaseActivity(), VerifyCodeDialogFragment.IVerifyCodeOnClickListener {
    /**
     * Created lazily. It is dismissed when the captcha check succeeds and when the activity is
     * destroyed.
     */
    private val mVerifyDialog by lazy { AlertDialog.Builder(this, R.style.BDAlertDialog).create() }
    private val loadingDialog by lazy { MyDialog(this) }
    /**
     * Backed by SPUtilsOld with a default of false. Both agreement flags must be true before any
     * login request is sent.
     */
    private var mAgreement by SPUtilsOld(Constants.AGREEMENT.AGREEMENT_STATUS, false)
    private var mChildrenAgreement by SPUtilsOld(Constants.AGREEMENT.IS_Child_AGREEMENT, false)
    private var mTsLogin = 0
    /**
     * Read from preferences, with an empty default, and sent along with the login data request.
     */
    private var deviceToken by SPUtils("device_token", "")


    /**
     * Set in the login click handler just before checkLogin. login() dereferences both with !!, so
     * it depends on that order.
     */
    private var mUserName: String? = ""
    private var mPassword: String? = ""
    private var authCookie = ""

    /**
     * Both text watchers read both flags. The button colour therefore reflects the pair: with a
     * phone typed but the password empty, it stays grey.
     */
    private var isPhone: Boolean? = false
    private var isPassword: Boolean? = false


    private val verify by lazy {
        VerifyCodeDialogFragment
    }

    private fun cancelLoading() {
        loadingDialog.cancelProgressDialog()
    }

    /**
     * getInt gives 0 when the "ts_login" extra is absent, so mTsLogin keeps its default then.
     */
    override fun checkIntent(intent: Intent) {
        intent.extras?.apply {
            mTsLogin = getInt("ts_login")
        }
    }

    override fun checkVerifyCode(checkId: String, code: String) {
        checkCaptcha(checkId, code)
    }

    override fun initActivityView() {
        // Hands this activity to the fragment's companion, so the dialog's verify and refresh
        // actions come back through checkVerifyCode and updateVerifyCode.
        VerifyCodeDialogFragment.setVerifyCode(this)
    }

    override fun initData() {

    }

    override fun initListener() {

        edt_phone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isPhone = edt_phone.text.toString().isNotEmpty()
                // The orange background marks both fields as filled and the grey one marks at
                // least one as empty. This is only styling: the button is never disabled.
                if (isPhone!! && isPassword!!) {
                    btn_login.setBackgroundResource(R.drawable.shape_solid_ff8812_corners_25)
                } else {
                    btn_login.setBackgroundResource(R.drawable.shape_solid_e5e5e5_coners_25)
                }
            }
        })

        edt_password.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isPassword = edt_password.text.toString().isNotEmpty()
                if (isPhone!! && isPassword!!) {
                    btn_login.setBackgroundResource(R.drawable.shape_solid_ff8812_corners_25)
                } else {
                    btn_login.setBackgroundResource(R.drawable.shape_solid_e5e5e5_coners_25)
                }
            }
        })

        cb_showPwd.setOnCheckedChangeListener { buttonView, isChecked ->
            edt_password.clearFocus()
            if (isChecked) {
                edt_password.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                edt_password.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }

        //立即登录
        btn_login.onClick {
            // The empty-field checks come first, so a missing field gets a toast before any
            // agreement redirect.
            if (edt_phone.text.toString() == "") {
                showToast("请输入学号/手机号")
                return@onClick
            }
            if (edt_password.text.toString() == "") {
                showToast("请输入登录密码")
                return@onClick
            }

            //如果没有同意用户协议或儿童协议
            if (!mAgreement || !mChildrenAgreement) {
                startActivity<UserAgreementActivity>(
                    "status" to 0
                )
                overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                return@onClick
            }

            mUserName = edt_phone.text.toString()
            mPassword = edt_password.text.toString()

            checkLogin(mUserName!!, mPassword!!)
        }

        //忘记密码
        tv_forgetPwd.onClick {
            startActivity<ForgetPasswordActivity>("type" to 0)
            overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
        }

        //注册
        tv_register.onClick {
            startActivity<UserRegisterActivity>()
            overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
        }

        //验证码登录
        tv_codeLogin.onClick {
            startActivity<CodeLoginActivity>(
                "exchangeTag" to 0,
                "accountsManage" to 0
            )
            overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_user_login
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelLoading()

        if (mVerifyDialog.isShowing) {
            mVerifyDialog.dismiss()
        }
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    private fun checkLogin(username: String, password: String) {
        // A popup value of "1" makes the server demand a captcha, which is shown with check_id and
        // image. Any other value logs in at once and shows the loading dialog.
        LXHttpHelper.loginCheck(username, password, {
            if (it.popup == "1") {
                verify.newInstance(it.check_id, it.image)
                    .show(supportFragmentManager, "VerifyCodeDialogFragment")
            } else {
                login()
                showLoading()
            }
        }, {
            // A failed check only shows a toast from the error callback. No loading dialog was
            // opened on this path.
            showToast(this)
        })
    }

    private fun login() {
        // On success, the cookie and profile fields are each stored under a key of the same name.
        LXHttpHelper.getLoginData(mUserName!!, mPassword!!, deviceToken, {
            authCookie = it.auth_cookie
            // The auth cookie is written to both the SPUtils and the SPUtilsOld stores.
            SPUtils("auth_cookie", "").save("auth_cookie", it.auth_cookie)

            SPUtilsOld("auth_cookie", "").save("auth_cookie", it.auth_cookie)

            SPUtilsOld("uid", "").save("uid", "${it.userinfor.uid}")

            SPUtilsOld("username", "").save("username", it.userinfor.username)

            SPUtilsOld("avatar_middle", "").save("avatar_middle", it.userinfor.avatar_middle)

            SPUtilsOld("name", "").save("name", it.userinfor.name)

            SPUtilsOld("stu_id", "").save("stu_id", it.userinfor.stu_id)

            SPUtilsOld("stu_grade", "").save("stu_grade", it.userinfor.stu_grade)

            SPUtilsOld("user", "").save("user", mUserName!!)

            SPUtilsOld("LoginTag", "").save("LoginTag", "user")

            // The video_checked flag is reset to 0 on every successful password login.
            SPUtilsOld("video_checked", 0).save("video_checked", 0)

            SPUtilsOld("is_organ", 0).save("is_organ", it.is_organ)

            // Runs after the cookie and profile have been saved.
            ApiClient.getInstance().init()

            // An is_organ of 0 opens LXMainActivity at position 2, and any other value opens
            // OrganMainActivity. finish() then takes the login screen off the back stack.
            if (it.is_organ == 0)
                startActivity<LXMainActivity>("position" to 2)
            else
                startActivity<OrganMainActivity>()
            overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
            finish()
        }, {
            // On failure the loading dialog closes and the typed credentials stay in the fields.
            cancelLoading()
            showToast(this)
        })
    }

    override fun updateVerifyCode() {
        // The new captcha is requested for the current text of the phone field, and its image is
        // passed back to the dialog.
        LXHttpHelper.fetchCaptcha(edt_phone.text.toString(), {
            verify.setVerifyCodeImg(it.image, this)
        }, {
            showToast(this)
        })

    }

    private fun checkCaptcha(checkId: String, captcha: String) {
        LXHttpHelper.checkCaptcha(checkId, captcha, {
            // An is_success of "1" closes the dialog and continues to login(). Otherwise the
            // server's status description is shown and the user can try again.
            if (it.is_success=="1"){
                mVerifyDialog.dismiss()
                login()
                showLoading()
            }else{
                showToast(it.status.desc)
            }
        },{
            showToast(this)
        })

    }

    /**
     * Called right after login() starts in both success paths. cancelLoading closes it on login
     * failure and in onDestroy.
     */
    private fun showLoading() {
        loadingDialog.buildProgressDialog()
    }

}
