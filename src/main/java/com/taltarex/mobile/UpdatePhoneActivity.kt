/*
 * Lets a signed-in user change their bound phone number. Tapping the get-code button checks the
 * new number, fetches an image captcha and shows it in a dialog. The dialog calls back into
 * checkVerifyCode, which checks the captcha and then asks for an SMS code, starting a countdown.
 * Tapping confirm checks the input fields and sends the change request. On success the screen
 * clears local login and area data, logs out, and routes to the login screen.
 */
package com.taltarex.mobile

import com.tencent.mmkv.MMKV
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.common.AppData
import com.common.base.BaseActivity
import com.common.util.DataCleanManager
import com.common.util.PhoneUtil
import com.common.util.SPUtilsOld
import com.common.util.TimeCountUtil
import com.common.view.TemplateTitle
import com.common.view.VerifyCodeDialogFragment
import com.ralrodor.lx100.LXHttpHelper
import com.ralrodor.pangu.PGHttpHelper
import com.taltarex.R
import com.umeng.analytics.MobclickAgent
import org.jetbrains.anko.sdk27.coroutines.onClick

class UpdatePhoneActivity : BaseActivity(),VerifyCodeDialogFragment.IVerifyCodeOnClickListener{
    /**
     * Called by the dialog with the check id it was created with and the text the user typed.
     */
    override fun checkVerifyCode(checkId: String, code: String) {
        //发送短信验证码
        checkCaptcha(checkId, code)
    }

    /**
     * Fetches a new captcha for the number currently in the field and replaces only the dialog's
     * image.
     */
    override fun updateVerifyCode() {
        //更新验证码
        LXHttpHelper.fetchCaptcha(
            findViewById<EditText>(R.id.update_new_phone).text.toString(),
            success = {
                verify.setVerifyCodeImg(it.image, this@UpdatePhoneActivity)
            },
            failed = {
                this@UpdatePhoneActivity.showToast(this)
            })
    }
    override fun layoutId(): Int = R.layout.activity_update_mobile
    /**
     * Holds the dialog's companion object, which creates the dialog and updates its image.
     */
    private val verify: VerifyCodeDialogFragment.Companion by lazy { VerifyCodeDialogFragment.Companion }

    /**
     * Delegated properties keyed "auth_cookie" and "stu_phone", each defaulting to "". The old
     * phone number is read from mStuPhone.
     */
    private var auth_cookie: String by SPUtilsOld("auth_cookie","")
    private var mStuPhone: String by SPUtilsOld("stu_phone","")
    private val token:String by lazy { AppData.Token }
    /**
     * Created lazily on first use, after the layout exists. It counts 60000 ms in 1000 ms steps on
     * the get-code TextView.
     */
    private val tmcTime: TimeCountUtil by lazy { TimeCountUtil(this@UpdatePhoneActivity, 60000, 1000, findViewById<TextView>(R.id.update_get_code)) }
    /**
     * If no "title" extra is passed, calling toString on the null result gives the text "null".
     */
    override fun checkIntent(intent: Intent) {
        //获取传递的数据
        mTitle = intent.extras?.getString("title").toString()

    }
    //标题
    private var mTitle:String = ""
    override fun initActivityView() {
        //设置状态栏
        setStatusBarColor("#FFFFFF",true)

        // Must run before the dialog is shown, so its callbacks reach this activity.
        VerifyCodeDialogFragment.setVerifyCode(this)

        //获取标题
        findViewById<TemplateTitle>(R.id.titleBar_updatePhone).setTitleText(mTitle)
        //获取已绑定手机号码
        if (mStuPhone != ""){
            findViewById<TextView>(R.id.tv_myMobile).text = "当前已绑定手机号："+ mStuPhone
        }else{
            findViewById<TextView>(R.id.tv_myMobile).text = "暂未绑定手机号"
        }
    }

    /**
     * Left empty. Every request here is started by a tap.
     */
    override fun initData() {

    }

    override fun initListener() {

        // The checks run in order: new number, password, SMS code, then that the new number
        // differs from the stored one. The first check that fails shows its message and stops.
        findViewById<TextView>(R.id.update_phone_com).onClick {
            // 1 手机号不能为空
            if (findViewById<EditText>(R.id.update_new_phone).text.toString() == ""){
                showToast("请输入新手机号")
            }else if (findViewById<EditText>(R.id.update_new_phone).text.toString().length == 0){
                showToast("请输入新手机号")
            }else if (findViewById<EditText>(R.id.update_pwd).text.toString() == ""){
                showToast("请输入登录密码")
            }else if (findViewById<EditText>(R.id.update_new_phone).text.toString().length == 0){
                showToast("请输入登录密码")
            }else if (findViewById<EditText>(R.id.update_sms).text.toString() == ""){
                showToast("请输入验证码")
            }else if(findViewById<EditText>(R.id.update_new_phone).text.toString().length == 0){
                showToast("请输入验证码")
            }else if (findViewById<EditText>(R.id.update_new_phone).text.toString() == mStuPhone) {
                showToast("手机号不能与旧手机号一致")
            }else{
                getUpDatePhoneNum()

            }
        }
        findViewById<TextView>(R.id.update_get_code).onClick {
            // 1 判断手机号非空
            // 2 判断电话号码格式
            val userName = findViewById<EditText>(R.id.update_new_phone).text.toString()
            // The number must be non-empty and pass PhoneUtil's format check before any captcha
            // request is sent.
            if(userName!= ""&& PhoneUtil.isTelPhoneNumber(userName)){
                // 请求 发送验证码
                fetchCaptcha(userName)

            }else{
                showToast("手机号输入为空或格式有误")
            }


        }
        // 2 设置密码 是否显示
        findViewById<CheckBox>(R.id.cb_update_pwd_isdef).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // 显示密码
                findViewById<EditText>(R.id.update_pwd).transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                // 隐藏密码
                findViewById<EditText>(R.id.update_pwd).transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }

    }

    /**
     * First step of the SMS flow. The captcha's check_id and image go into a new dialog shown
     * under the tag "VerifyCodeDialogFragment".
     */
    private fun fetchCaptcha(username: String) {
        LXHttpHelper.fetchCaptcha(username,
                success = {
                    verify.newInstance(it.check_id, it.image).apply {
                    }.show(supportFragmentManager, "VerifyCodeDialogFragment")
                },
                failed = {
                    this@UpdatePhoneActivity.showToast(this)
                })
    }
    private fun checkCaptcha(check_id: String, captcha: String) {
        LXHttpHelper.checkCaptcha(check_id, captcha,
                success = {
                    if (it.is_success == "1") {
                        // Reads the number from the field again at this point, and passes the
                        // captcha text on as yzm.
                        getPhoneCode(findViewById<EditText>(R.id.update_new_phone).text.toString(),captcha)
                    } else {
                        this@UpdatePhoneActivity.showToast(it.status.desc)
                    }
                },
                failed = {
                    this@UpdatePhoneActivity.showToast(this)
                })
    }
    // 获取短信验证码
    private fun getPhoneCode(username:String,yzm:String) {
        // Success means the server code is 200. Only then does the countdown start on the get-code
        // button.
        PGHttpHelper.getPhoneCode(username,yzm,0,
            success = {
                if (it.code == 200){
                    tmcTime.start()
                }else{this@UpdatePhoneActivity.showToast(it.desc)}

            },
            failed = {
                    this@UpdatePhoneActivity.showToast(it)
            })
    }
    private fun getUpDatePhoneNum() {

        val password = findViewById<EditText>(R.id.update_pwd).text.toString()
        val smscode = findViewById<EditText>(R.id.update_sms).text.toString()
        val newphone =  findViewById<EditText>(R.id.update_new_phone).text.toString()

            //手机信息
            val release = Build.VERSION.RELEASE// android系统版本号
            val model = Build.MODEL // 手机型号
            // For example, release "13" gives "手机品牌：<brand>/手机型号：<model>/android版本:13".
            val guide = "手机品牌：${Build.BRAND}" +
                    "/手机型号：${model}" +
                    "/android版本:$release"
            // Sends the stored cookie, the password, the old and new numbers, the SMS code, the
            // device text and the token. The token's lazy value is read here, before the stores
            // are cleared, so getExit can still use it.
            LXHttpHelper.getUpDatePhoneNum(auth_cookie,password,mStuPhone,
                newphone,smscode,guide,token,
                success = {
                    if (it.status.code == 200){
                        // Signs the analytics profile off, then wipes app data and shared
                        // preferences.
                        showToast("修改成功,请重新登录")
                        MobclickAgent.onProfileSignOff();
                        DataCleanManager.cleanApplicationData(this@UpdatePhoneActivity)
                        DataCleanManager.cleanSharedPreference(this@UpdatePhoneActivity)
                        // Blanks auth_cookie in the multi-process "loginMsg" store as well.
                        MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE).edit().apply {
                            putString("auth_cookie","")
                            apply()
                        }
                        // Resets the saved province, city, district and school-stage fields, and
                        // sets gradeDuan to 0.
                        this@UpdatePhoneActivity.getSharedPreferences("lexueArea", Context.MODE_PRIVATE).edit().apply {
                            putString("sheng", "")
                            putString("shi", "")
                            putString("di", "")
                            putString("xueduan", "")
                            putInt("gradeDuan", 0)
                            apply()
                        }
                        // Logout runs last, after all local data is cleared.
                        getExit()
                    }else{
                        showToast(it.status.desc)
                    }
                },
                failed = {
                    showToast(this)
                })
    }
    // 退出登录
    private fun getExit() {
        // Both callbacks clear user info and open "/Login/CodeLoginActivity". The user leaves this
        // screen whether the logout call succeeds or fails.
        LXHttpHelper.loginOut(token, {
            clearUserInfo(this@UpdatePhoneActivity)
            ARouter.getInstance()
                    .build("/Login/CodeLoginActivity")
                    .withFlags(32768)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation()
        }, {
            clearUserInfo(this@UpdatePhoneActivity)
            ARouter.getInstance()
                    .build("/Login/CodeLoginActivity")
                    .withFlags(32768)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation()
        })
    }
    /**
     * Network changes are ignored. Requests in flight report through their own failed callbacks.
     */
    override fun onNetworkReConnected() {

    }

    override fun onNetworkDisconnected() {

    }


}
