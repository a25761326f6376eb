/*
 * Runs the screen for changing the phone number bound to the account. The user enters a new number
 * and taps get-code, which loads an image captcha from LXHttpHelper and shows it in
 * VerifyCodeDialogFragment. The dialog answers through checkVerifyCode, which checks the captcha
 * and then requests an SMS code and starts the countdown. Confirming sends password, old and new
 * number, SMS code and device info; on success it wipes local login data and then logs out to the
 * login screen. Three boolean flags, updated by text watchers, only switch the confirm button's
 * background between full and faded.
 */
package com.taltarex.pad

import com.tencent.mmkv.MMKV
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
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

class PadUpdateMobileActivity : BaseActivity(), VerifyCodeDialogFragment.IVerifyCodeOnClickListener {
    /**
     * Both values are read and written through the SPUtilsOld delegate; mStuPhone is the currently
     * bound number, and an empty string means none is bound.
     */
    private var mAuthCookie: String by SPUtilsOld("auth_cookie", "")
    private var mStuPhone: String by SPUtilsOld("stu_phone", "")
    /**
     * Read once on first access and then cached, so later changes to AppData.Token are not seen by
     * this activity.
     */
    private val token: String by lazy {
        AppData.Token
    }

    /**
     * Each flag is true while its field is non-empty; all three true selects the solid button
     * drawable.
     */
    private var mCode = false
    private var mMobile = false
    private var mPwd = false


    /**
     * Built lazily on the first start call, after the layout exists, so the findViewById lookup
     * finds the view.
     */
    private val tmcTime: TimeCountUtil by lazy {
        TimeCountUtil(this, 60000L, 1000L, findViewById<TextView>(R.id.tv_getCode))
    }

    private val verify: VerifyCodeDialogFragment.Companion by lazy {
        VerifyCodeDialogFragment
    }

    override fun layoutId(): Int = R.layout.activity_pad_update_mobile

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)

        // Registers this activity with the dialog class, which reaches this activity through
        // checkVerifyCode and updateVerifyCode.
        VerifyCodeDialogFragment.setVerifyCode(this)
        val layoutParamsTvMyMobile = findViewById<TextView>(R.id.tv_myMobile).layoutParams
        val layoutParamsConstraintMbMsg = findViewById<ConstraintLayout>(R.id.constraint_mbMsg).layoutParams
        val layoutParamsTvTip = findViewById<TextView>(R.id.tv_Tip).layoutParams
        val layoutParamsBtnConfirm = findViewById<Button>(R.id.btn_confirmUpdate).layoutParams
        // Each widget is 35% of screen width; e.g. a 1200 px wide screen gives 420 px.
        layoutParamsTvMyMobile.width = (ScreenUtils.getScreenWidth() * 0.35).toInt()
        layoutParamsConstraintMbMsg.width = (ScreenUtils.getScreenWidth() * 0.35).toInt()
        layoutParamsTvTip.width = (ScreenUtils.getScreenWidth() * 0.35).toInt()
        layoutParamsBtnConfirm.width = (ScreenUtils.getScreenWidth() * 0.35).toInt()
        val templateTitle = findViewById<TemplateTitle>(R.id.titleBar_updateMb)
        // Shows mTitle, which is filled in checkIntent; if that has not run yet this shows the
        // default empty string.
        templateTitle.setTitleText(mTitle)
        if (this.mStuPhone != "") {
            findViewById<TextView>(R.id.tv_myMobile).text = "当前已绑定手机号：${this.mStuPhone}"
        } else {
            findViewById<TextView>(R.id.tv_myMobile).text = "暂未绑定手机号"
        }

    }


    override fun initListener() {

        //点击确定修改
        findViewById<Button>(R.id.btn_confirmUpdate).onClick {
            //校验输入

            if (findViewById<EditText>(R.id.edt_setPwd).text.toString() == "") {
                showToast("请输入登录密码")
                return@onClick
            } else if (findViewById<EditText>(R.id.edt_setNewMb).text.toString() == "") {
                showToast("请输入新手机号")
                return@onClick
            } else if (findViewById<EditText>(R.id.edt_setCode).text.toString() == "") {
                showToast("请输入验证码")
                return@onClick
            } else if (findViewById<EditText>(R.id.edt_setNewMb).text.toString() == mStuPhone) {
                showToast("手机号不能与旧手机号一致")
                return@onClick
            } else {
                //判断完成 请求修改接口
                getUpDatePhoneNum()


            }
        }
        //点击获取短信验证码
        findViewById<TextView>(R.id.tv_getCode).onClick {
            val phone: String = findViewById<EditText>(R.id.edt_setNewMb).text.toString()
            // An empty or badly formatted number stops the flow before any captcha request.
            if (phone == "" || !PhoneUtil.isTelPhoneNumber(phone)) {

                showToast("手机号输入为空或格式有误")
            } else {
                fetchCaptcha(phone)
            }
        }
        // The three watchers share the flags; e.g. with code and password filled but mobile empty,
        // the faded drawable stays. The button remains clickable either way, since its click
        // handler validates again.
        findViewById<EditText>(R.id.edt_setCode).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mCode = findViewById<EditText>(R.id.edt_setCode).text.toString().isNotEmpty()
                if (this@PadUpdateMobileActivity.mCode && mMobile && mPwd) {
                    findViewById<Button>(R.id.btn_confirmUpdate).setBackgroundResource(R.drawable.shape_solid_ff8812_corners_20)
                } else findViewById<Button>(R.id.btn_confirmUpdate).setBackgroundResource(R.drawable.shape_solid_66ff8812_corners_20)
            }

        })
        findViewById<EditText>(R.id.edt_setPwd).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mPwd = findViewById<EditText>(R.id.edt_setPwd).text.toString().isNotEmpty()
                if (this@PadUpdateMobileActivity.mCode && mMobile && mPwd) {
                    findViewById<Button>(R.id.btn_confirmUpdate).setBackgroundResource(R.drawable.shape_solid_ff8812_corners_20)
                } else findViewById<Button>(R.id.btn_confirmUpdate).setBackgroundResource(R.drawable.shape_solid_66ff8812_corners_20)
            }

        })
        findViewById<EditText>(R.id.edt_setNewMb).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mMobile = findViewById<EditText>(R.id.edt_setNewMb).text.toString().isNotEmpty()
                if (this@PadUpdateMobileActivity.mCode && mMobile && mPwd) {
                    findViewById<Button>(R.id.btn_confirmUpdate).setBackgroundResource(R.drawable.shape_solid_ff8812_corners_20)
                } else findViewById<Button>(R.id.btn_confirmUpdate).setBackgroundResource(R.drawable.shape_solid_66ff8812_corners_20)
            }

        })
    }

    override fun initData() {}




    override fun onNetworkReConnected() {}

    override fun onNetworkDisconnected() {}


    /**
     * Refreshes the captcha image inside the open dialog, using whatever is in the new-number
     * field at that moment.
     */
    override fun updateVerifyCode() {
        LXHttpHelper.fetchCaptcha(findViewById<EditText>(R.id.edt_setNewMb).text.toString(), {
            verify.setVerifyCodeImg(it.image, this)
        }, {
            showToast(this)
        })
    }


    /**
     * 验证码API
     */
    private fun fetchCaptcha(phone: String) {
        LXHttpHelper.fetchCaptcha(phone, {
            // The check_id from this response is held by the dialog and comes back through
            // checkVerifyCode together with the typed code.
            val verifyDialog = verify.newInstance(it.check_id, it.image)
            verifyDialog.show(supportFragmentManager, "VerifyCodeDialogFragment")
        }, {
            showToast(this)
        })
    }

    /**
     * Defaults to an empty string until checkIntent assigns it.
     */
    private var mTitle: String = ""

    override fun checkIntent(intent: Intent) {
        mTitle = intent.extras?.getString("title").toString()

    }

    /**
     * 验证验证码
     */
    override fun checkVerifyCode(checkId: String, code: String) {
        checkCaptcha(checkId, code)
    }

    /**
     * 验证码API
     */
    private fun checkCaptcha(checkId: String, verifyCode: String) {


        LXHttpHelper.checkCaptcha(checkId, verifyCode, {
            // Success is the string "1", not a number.
            if (it.is_success == "1") {
                // The field is read again when the response arrives, so the SMS goes to the number
                // present at that moment, not necessarily the one the captcha was fetched for.
                getPhoneCode(findViewById<EditText>(R.id.edt_setNewMb).text.toString(), verifyCode)
            } else {
                showToast(it.status.desc)
            }
        }, {
            showToast(this)
        })
    }

    /**
     * 更改手机号码
     */
    private fun getUpDatePhoneNum() {

        val password = this.findViewById<EditText>(R.id.edt_setPwd).text.toString()
        val yzmCode = this.findViewById<EditText>(R.id.edt_setCode).text.toString()
        val mNewPhoneNum = this.findViewById<EditText>(R.id.edt_setNewMb).text.toString()
        val model = android.os.Build.MODEL
        val brand = Build.BRAND //手机品牌
        val release = Build.VERSION.RELEASE //android版本
        // E.g. brand B, model M and release 12 give "手机品牌：B/手机型号：M/android版本:12".
        val device_info = "手机品牌：$brand/手机型号：$model" + "/android版本:" +"$release"


        // The old number comes from stored mStuPhone, not from user input; token is evaluated here
        // at the latest, before any data is wiped below.
        LXHttpHelper.getUpDatePhoneNum(mAuthCookie, password, mStuPhone, mNewPhoneNum, yzmCode, device_info, token, {
            if (it.status.code == 200) {
                showToast("修改成功,请重新登录")
                MobclickAgent.onProfileSignOff()
                // Local data is cleared only after the server confirms with code 200; on other
                // codes the user stays logged in and sees the server's message.
                DataCleanManager.cleanApplicationData(this)
                DataCleanManager.cleanSharedPreference(this)


                //清空Cookie值
                val edit = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE).edit()
                edit.putString("auth_cookie", "")
                edit.apply()

                //清空区域信息、学段
                val lexueArea = getSharedPreferences("lexueArea", Context.MODE_PRIVATE).edit()
                lexueArea.putString("sheng", "")
                lexueArea.putString("shi", "")
                lexueArea.putString("di", "")
                lexueArea.putString("xueduan", "")
                lexueArea.putInt("gradeDuan", 0)
                lexueArea.apply()
                // Logout runs after the local wipe and still works because token was cached in
                // memory beforehand.
                getExit()
            } else {
                showToast(it.status.desc)
            }
        }, {
            showToast(this)
        })

    }

    private fun getExit() {


        // Success and failure handlers do the same thing, so the user is sent to login whatever
        // the server answers.
        LXHttpHelper.loginOut(token, {

            clearUserInfo(this)
            // CLEAR_TASK together with NEW_TASK drops the existing back stack, so Back cannot
            // return to this screen.
            ARouter.getInstance().build("/Login/PadCodeLoginActivity").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation()

        }, {
            clearUserInfo(this@PadUpdateMobileActivity)
            ARouter.getInstance().build("/Login/PadCodeLoginActivity").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation()
        })
    }


    /**
     * 获取手机短信验证码
     * @param mobile 手机号
     */
    private fun getPhoneCode(mobile: String, yzm: String) {
        PGHttpHelper.getPhoneCode(mobile, yzm, 0, {
            if (it.code == 200) {
                // The countdown on the get-code view starts only when the SMS request returns 200;
                // otherwise the server message is toasted.
                tmcTime.start()
            } else {
                showToast(it.desc)
            }
        }, {
            showToast(it)
        })
    }
}
