/*
 * Runs the pad password-reset screen, in which the user enters a phone number, solves an image
 * captcha, receives an SMS code and then submits a new password. Tapping tv_getCode checks the
 * phone and calls fetchCaptcha, which opens VerifyCodeDialogFragment. The dialog answers through
 * checkVerifyCode into checkCaptcha, and a passed captcha leads to getPhoneCode and a 60-second
 * countdown. btn_confirm checks the fields and calls setPassword, whose outcome depends on mType
 * read in checkIntent. The four text-watcher flags only recolour the confirm button; they do not
 * block submission.
 */
package com.taltarex.pad

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.common.AppData
import com.common.Constants.AGREEMENT.AGREEMENT_STATUS
import com.common.Constants.AGREEMENT.IS_Child_AGREEMENT
import com.common.base.BaseActivity
import com.common.util.PhoneUtil
import com.common.util.SPUtilsOld
import com.common.util.TimeCountUtil
import com.common.view.VerifyCodeDialogFragment
import com.ralrodor.lx100.LXHttpHelper
import com.ralrodor.pangu.PGHttpHelper
import com.taltarex.R
import kotlinx.android.synthetic.main.activity_pad_update_pwd.*
import org.jetbrains.anko.sdk27.coroutines.onClick

@Route(path = "/PadUserSettings/pad/PadUpdatePwdActivity")
class PadUpdatePwdActivity : BaseActivity(), VerifyCodeDialogFragment.IVerifyCodeOnClickListener {
    /**
     * Read through the SPUtilsOld delegate under key stu_phone, defaulting to an empty string;
     * initData uses it to prefill the phone field.
     */
    private val mStuPhone: String by SPUtilsOld("stu_phone", "") //手机号码
    /**
     * Each of these four flags is true while its field is non-empty; all four must be true for the
     * solid confirm background, otherwise the translucent one is shown.
     */
    private var isMobile = false//手机号
    private var isNewPwd = false//新密码
    private var isCodeEdit = false//验证码
    private var isReNewPwd = false//重复新密码
    /**
     * Stays 0 when the launching intent has no extras or no "type" key, because Bundle.getInt
     * returns 0 for a missing key.
     */
    private var mType = 0//Type  0：重置后关闭页面 其他：重置后退出登录

    private var mAgreement by SPUtilsOld(AGREEMENT_STATUS,false)
    private var mChildrenAgreement by SPUtilsOld(IS_Child_AGREEMENT,false)

    /**
     * Lazy, so tv_getCode is looked up only on the first start, after the layout exists; 60 * 1000
     * = 60000 ms total with a 1000 ms interval.
     */
    private val mTimeCount: TimeCountUtil by lazy { TimeCountUtil(this,60 * 1000,1000,tv_getCode) }

    //图片验证码弹出dialog
    private val verify by lazy { VerifyCodeDialogFragment }
    override fun layoutId(): Int = R.layout.activity_pad_update_pwd

    override fun onNetworkDisconnected() {

    }

    override fun onNetworkReConnected() {

    }

    /**
     * Verifies the image captcha answer against its check_id; only is_success equal to "1" goes on
     * to request the SMS code, and any other value shows the server's status description.
     */
    private fun checkCaptcha(check_id: String, captcha: String) {
        LXHttpHelper.checkCaptcha(
            check_id,
            captcha,
            {
                if ("1" == it.is_success){
                    //走获取短信验证码接口
                    getPhoneCode(edt_mobile.text.toString(),captcha)
                }else{
                    showToast(it.status.desc)
                }
            },
            {
                showToast(this)
            }
        )
    }
    /**
     * Requests an image captcha for the given number and shows it in the dialog; the check_id
     * passed here is what later comes back in checkVerifyCode.
     */
    private fun fetchCaptcha(username: String) {
        LXHttpHelper.fetchCaptcha(
            username,
            {
                val fragment = verify.newInstance(it.check_id, it.image)
                fragment.show(supportFragmentManager, "VerifyCodeDialogFragment")
            },
            {
                showToast(this)
            }
        )
    }
    /**
     * The countdown starts only after the server accepts the request, so a failed request leaves
     * tv_getCode usable at once.
     */
    private fun getPhoneCode(mobile: String,yzm:String){
        PGHttpHelper.getPhoneCode(mobile,yzm,3,{
            //打开定时器
            mTimeCount.start()
        },{
            //报错了
            showToast(it)
        })
    }
    /**
     * All four fields are read at call time; the repeated password is sent to the server as typed,
     * and no local match check happens here.
     */
    private fun setPassword(){
        val mobile = edt_mobile.text.toString()
        val code = edt_setCode.text.toString()
        val password = edt_setPwd.text.toString()
        val repassword = edt_setRePwd.text.toString()
        LXHttpHelper.setPwd(mobile,code,password,repassword,{
            showToast("密码已重置")
            when(mType){
                0 -> finish()
                else -> {
                    // The success and failure callbacks both clear local user info and open the
                    // code-login screen, so the device is signed out even if the server logout
                    // fails.
                    LXHttpHelper.loginOut(AppData.Token,{
                        clearUserInfo(this)
                        // withFlags sets CLEAR_TASK and addFlags adds NEW_TASK, so the login
                        // screen starts a fresh task and no earlier screen remains on the back
                        // stack.
                        ARouter.getInstance().build("/Login/PadCodeLoginActivity").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation()
                    },{
                        clearUserInfo(this@PadUpdatePwdActivity)
                        ARouter.getInstance().build("/Login/PadCodeLoginActivity").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation()
                    })
                }
            }
        },{
            showToast(this)
        })
    }
    /**
     * 检查页面跳转的intent
     */
    override fun checkIntent(intent: Intent) {
        // With null extras the block is skipped and mType keeps its default of 0.
        intent.extras?.run {
            mType = getInt("type")
        }
    }
    /**
     * Called by the captcha dialog when the user submits the image code.
     */
    override fun checkVerifyCode(checkId: String, code: String) {
        checkCaptcha(checkId,code)
    }
    /**
     * 初始化Activity中的View变量
     */
    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        // Registers this activity as the dialog's listener; this must happen before fetchCaptcha
        // shows the dialog, or the callbacks have no target.
        VerifyCodeDialogFragment.setVerifyCode(this)
        val mPwdMsgParams = constraint_pwdMsg.layoutParams
        val mPwdBtnParams = btn_confirm.layoutParams
        // Both widths are 35% of the screen width, truncated; for example, 1280 px gives 448 px.
        mPwdMsgParams.width = (ScreenUtils.getScreenWidth() * 0.35).toInt()
        mPwdBtnParams.width = (ScreenUtils.getScreenWidth() * 0.35).toInt()
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        // With no stored phone, the field stays empty and shows a hint instead.
        if (mStuPhone != ""){
            edt_mobile.setText(mStuPhone)
        }else{
            edt_mobile.hint = "请输入您的手机号"
        }
    }

    /**
     * 初始化监听
     */
    override fun initListener() {
        tv_getCode.onClick {
            val mobile = edt_mobile.text.toString()
            // The number must be non-empty and pass PhoneUtil.isTelPhoneNumber before a captcha is
            // requested.
            if (mobile != "" && PhoneUtil.isTelPhoneNumber(mobile)){
                fetchCaptcha(mobile)
            }else{
                showToast("手机号输入为空或格式有误")
            }
        }
        btn_confirm.onClick {
            // Only phone, SMS code and new password are required here; the repeated password field
            // is not checked before submission.
            if (edt_mobile.text.toString() == "" || edt_mobile.text.toString().isEmpty()){
                showToast("请输入手机号")
            }else if (edt_setCode.text.toString() == "" || edt_setCode.text.toString().isEmpty()){
                showToast("请输入验证码")
            }else if (edt_setPwd.text.toString() == "" || edt_setPwd.text.toString().isEmpty()){
                showToast("请输入密码")
            }else{
                setPassword()
            }
        }
        edt_mobile.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Each watcher re-reads its own EditText rather than s and recomputes the same
            // four-flag condition, so the colour reflects the latest state of all fields.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isMobile = edt_mobile.text.toString().isNotEmpty()
                if (isMobile && isCodeEdit && isReNewPwd && isNewPwd){
                    btn_confirm.setBackgroundResource(R.drawable.shape_solid_ff8812_corners_20)
                }else{
                    btn_confirm.setBackgroundResource(R.drawable.shape_solid_66ff8812_corners_20)
                }
            }
        })
        edt_setCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isCodeEdit = edt_setCode.text.toString().isNotEmpty()
                if (isMobile && isCodeEdit && isReNewPwd && isNewPwd){
                    btn_confirm.setBackgroundResource(R.drawable.shape_solid_ff8812_corners_20)
                }else{
                    btn_confirm.setBackgroundResource(R.drawable.shape_solid_66ff8812_corners_20)
                }
            }
        })
        edt_setPwd.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isNewPwd = edt_setPwd.text.toString().isNotEmpty()
                if (isMobile && isCodeEdit && isReNewPwd && isNewPwd){
                    btn_confirm.setBackgroundResource(R.drawable.shape_solid_ff8812_corners_20)
                }else{
                    btn_confirm.setBackgroundResource(R.drawable.shape_solid_66ff8812_corners_20)
                }
            }
        })
        edt_setRePwd.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isReNewPwd = edt_setRePwd.text.toString().isNotEmpty()
                if (isMobile && isCodeEdit && isReNewPwd && isNewPwd){
                    btn_confirm.setBackgroundResource(R.drawable.shape_solid_ff8812_corners_20)
                }else{
                    btn_confirm.setBackgroundResource(R.drawable.shape_solid_66ff8812_corners_20)
                }
            }
        })

        // Checked shows the plain text of both password fields; unchecked masks both again.
        cb_updatePwd.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                edt_setPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                edt_setRePwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }else{
                edt_setPwd.transformationMethod = PasswordTransformationMethod.getInstance()
                edt_setRePwd.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }
    }
    /**
     * Called when the dialog's image is tapped; it requests a new captcha for the current phone
     * field and replaces the image in the open dialog instead of opening a new one.
     */
    override fun updateVerifyCode() {

        LXHttpHelper.fetchCaptcha(
            edt_mobile.text.toString(),
            {
                verify.setVerifyCodeImg(it.image, this)
            },
            {
                showToast(this)
            }
        )
        //点击图片验证码刷新时调用接口，然后更新对应的图片
    }
}
