/*
 * Runs a password reset and change screen that needs a phone number, an SMS code and a new
 * password entered twice. The get-code button checks the phone number and fetches an image
 * captcha, which is shown in VerifyCodeDialogFragment. The dialog calls back through
 * checkVerifyCode, and a passed captcha triggers the SMS request and a countdown on the button.
 * Submit sends all four fields to setPwd. The type value from the intent chooses the title and
 * whether a successful reset just closes the screen or also logs the user out and opens the login
 * screen.
 */
package com.taltarex.mobile

import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.common.AppData
import com.common.base.BaseActivity
import com.common.util.PhoneUtil
import com.common.util.SPUtilsOld
import com.common.util.TimeCountUtil
import com.common.view.VerifyCodeDialogFragment
import com.ralrodor.lx100.LXHttpHelper
import com.ralrodor.pangu.PGHttpHelper
import kotlinx.android.synthetic.main.activity_forget_password.*
import org.jetbrains.anko.sdk27.coroutines.onClick

@Route(path = "/UserSettings/ForgetPasswordActivity")
class ForgetPasswordActivity : BaseActivity(), VerifyCodeDialogFragment.IVerifyCodeOnClickListener {

    override fun layoutId(): Int {
        return com.taltarex.R.layout.activity_forget_password
    }

    /**
     * One flag per input field, each set only by that field's own watcher; all four must be true
     * for the submit button to get the highlighted background.
     */
    private var isPhoneNum = false
    private var isCodeEdit = false
    private var isNewPwd = false
    private var isReNewPwd = false
    /**
     * 0 is the default and the value used when the intent has no "type" extra; any other value
     * turns this into the change-password flow.
     */
    private var type = 0

    /**
     * Lazy so btn_get_code is looked up only on first use, after the layout exists; one timer
     * instance is reused, set to 60000 ms with 1000 ms ticks.
     */
    private val time by lazy {
        TimeCountUtil(
            this@ForgetPasswordActivity, 60000, 1000, btn_get_code
        )
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        // Registers this activity as the listener the captcha dialog calls for checkVerifyCode and
        // updateVerifyCode.
        VerifyCodeDialogFragment.setVerifyCode(this)
        tips.text = Html.fromHtml("该手机号尚未注册，请先<font color='#88bbd5'>注册</font>或更换手机号")

        // Reads type, so the title matches the intent only if checkIntent has already run.
        if (type == 0)
            forget_pwd_titlebar.setTitleText("找回密码")
        else
            forget_pwd_titlebar.setTitleText("修改密码")
        createDialog()
    }

    private fun createDialog() {
    }

    override fun initData() {

    }

    /**
     * Phone number captured when the get-code button was last pressed.
     */
    private var mUser = ""
    override fun initListener() {
        // The four watchers only change the submit background and never block submit. For example,
        // with all fields filled the button is orange, and clearing code_edit sets isCodeEdit to
        // false and turns it grey.
        activity_forget_phoneNum.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {

            }
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isPhoneNum = activity_forget_phoneNum.text.toString().length > 0
                if (isCodeEdit && isPhoneNum && isReNewPwd && isNewPwd)
                    activity_forget_submit.setBackgroundResource(com.taltarex.R.drawable.circular_orange3)
                else
                    activity_forget_submit.setBackgroundResource(com.taltarex.R.drawable.circular_gary)
            }
        })
        code_edit.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {

            }
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isCodeEdit = code_edit.text.toString().length > 0
                if (isCodeEdit && isPhoneNum && isReNewPwd && isNewPwd)
                    activity_forget_submit.setBackgroundResource(com.taltarex.R.drawable.circular_orange3)
                else
                    activity_forget_submit.setBackgroundResource(com.taltarex.R.drawable.circular_gary)
            }
        })
        activity_forget_pwd.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {

            }
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isNewPwd = activity_forget_pwd.text.toString().length > 0
                if (isCodeEdit && isPhoneNum && isReNewPwd && isNewPwd)
                    activity_forget_submit.setBackgroundResource(com.taltarex.R.drawable.circular_orange3)
                else
                    activity_forget_submit.setBackgroundResource(com.taltarex.R.drawable.circular_gary)
            }
        })
        activity_forget_repwd.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {

            }
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isReNewPwd = activity_forget_repwd.text.toString().length > 0
                if (isCodeEdit && isPhoneNum && isReNewPwd && isNewPwd)
                    activity_forget_submit.setBackgroundResource(com.taltarex.R.drawable.circular_orange3)
                else
                    activity_forget_submit.setBackgroundResource(com.taltarex.R.drawable.circular_gary)
            }
        })
        // Switches both password fields together between plain and masked text.
        pwd_isdef.setOnCheckedChangeListener{ _, isChecked->
            if (isChecked){
                activity_forget_repwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                activity_forget_pwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }else{
                activity_forget_repwd.transformationMethod = PasswordTransformationMethod.getInstance()
                activity_forget_pwd.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }
        btn_get_code.onClick {
            mUser = activity_forget_phoneNum.text.toString()
            // An empty number is rejected before the format check, and the captcha is fetched only
            // for a number PhoneUtil accepts.
            if (mUser.isEmpty() || !PhoneUtil.isTelPhoneNumber(mUser)) {
                showToast("手机号输入为空或格式有误")
            } else {
                fetchCaptcha(mUser)
            }
        }
        tips.onClick { finish() }
        phone_text.onClick {
            // ACTION_DIAL only opens the dialer with the number filled in, and it is offered only
            // when PhoneUtil reports a SIM.
            if (PhoneUtil.isSim(this@ForgetPasswordActivity)){
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"))
                startActivity(intent)
            }else{
                showToast("请插入sim卡")
            }
        }
        // Checks fields in order and shows a toast for the first empty one only; whether the two
        // passwords match is not compared here.
        activity_forget_submit.onClick {
            if (activity_forget_phoneNum.text.toString().isEmpty()){
                showToast("请输入手机号")
            }else if (code_edit.text.toString().isEmpty()){
                showToast("请输入验证码")
            }else if (activity_forget_pwd.text.toString().isEmpty()){
                showToast("请输入密码")
            }else if (activity_forget_repwd.text.toString().isEmpty()){
                showToast("请再次确认密码")
            }else{
                setPassword()
            }
        }
    }

    private var mStuPhone: String by SPUtilsOld("stu_phone", "")
    /**
     * Rereads the phone field instead of using mUser. The countdown starts only after the server
     * accepts the SMS request, so a failed request leaves the button free.
     */
    private fun getPhoneCode(captcha: String) {
        val phoneNum = activity_forget_phoneNum.text.toString()
        PGHttpHelper.getPhoneCode(
            mobile = phoneNum, yzm = captcha, type = 3,
            success = { time.start() },
            failed = { showToast(it) }
        )
    }

    /**
     * Runs after the user types the image captcha; only is_success equal to "1" goes on to request
     * the SMS code, and any other value shows the status description.
     */
    private fun checkCaptcha(check_id: String, captcha: String) {
        LXHttpHelper.checkCaptcha(
            check_id = check_id, captcha = captcha,
            success = {
                if (it.is_success == "1") {
                    getPhoneCode(captcha)
                } else {
                    showToast(it.status.desc)
                }
            },
            failed = {
                showToast(this)
            }
        )
    }

    /**
     * Refers to the VerifyCodeDialogFragment type itself, the same one setVerifyCode was called
     * on.
     */
    private val verify by lazy {
        VerifyCodeDialogFragment
    }

    /**
     * Called from the dialog to refresh the image, using whatever is in the phone field at that
     * moment; only the image is passed back.
     */
    override fun updateVerifyCode() {
        LXHttpHelper.fetchCaptcha(
            username = activity_forget_phoneNum.text.toString(),
            success = {
                verify.setVerifyCodeImg(it.image, this)
            },
            failed = {
                showToast(this)
            }
        )
    }
    
    /**
     * The check_id from this response goes into the dialog and later returns through
     * checkVerifyCode, tying the typed captcha to this request.
     */
    private fun fetchCaptcha(user: String) {
        LXHttpHelper.fetchCaptcha(
            username = user,
            success = {
                verify.newInstance(it.check_id, it.image)
                    .show(supportFragmentManager, "VerifyCodeDialogFragment")
            },
            failed = { showToast(this) }
        )
    }
    private fun setPassword(){
        val phone = activity_forget_phoneNum.text.toString()
        val phone_code = code_edit.text.toString()
        val new_passwd = activity_forget_pwd.text.toString()
        val confirm_new_passwd = activity_forget_repwd.text.toString()
        // Both password entries are passed as typed; the last lambda handles failure.
        LXHttpHelper.setPwd(phone,phone_code,new_passwd,confirm_new_passwd,{
            showToast("密码已重置")
            // Type 0 returns to the previous screen. Any other type logs out, because the password
            // of the signed-in account has changed.
            if (type == 0){
                finish()
            }else{
                // Both the success and failure callbacks clear local user data and navigate the
                // same way, so the user ends on the login screen even if logout fails.
                LXHttpHelper.loginOut(AppData.Token, {
                    clearUserInfo(this@ForgetPasswordActivity)
                    // CLEAR_TASK with NEW_TASK removes every screen in the current task, so back
                    // cannot return to screens from the old session.
                    ARouter.getInstance().build("/Login/CodeLoginActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation()
                }, {
                    clearUserInfo(this@ForgetPasswordActivity)
                    ARouter.getInstance().build("/Login/CodeLoginActivity")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation()
                })
            }
        },{showToast(this)})
    }

    /**
     * Dialog callback; forwards the captcha id and the typed code.
     */
    override fun checkVerifyCode(checkId: String, code: String) {
        checkCaptcha(checkId, code)
    }

    /**
     * getInt returns 0 when "type" is missing, so type stays 0 unless a nonzero value is passed.
     */
    override fun checkIntent(intent: Intent) {
        val bundle = intent.extras
        if (bundle != null) {
            type = bundle.getInt("type")
        }
    }

    /**
     * Network changes are ignored on this screen.
     */
    override fun onNetworkReConnected() {
    }
    override fun onNetworkDisconnected() {
    }
}
