/*
 * Lets the user apply for account cancellation or withdraw an existing application. initData loads
 * the current status from the server; the returned button key is kept in mStatus and decides which
 * panels and button style appear. Applying needs an SMS code: tapping the get-code view fetches an
 * image captcha shown in VerifyCodeDialogFragment, the dialog calls back into checkVerifyCode, and
 * only a passed image check requests the SMS and starts the countdown. Any status other than
 * "to_applay" makes the main button ask to withdraw instead. After a successful apply or withdraw
 * the status is reloaded, so the screen always follows the server.
 */
package com.taltarex.mobile

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.text.Html
import android.view.View
import android.widget.TextView
import com.common.base.BaseActivity
import com.common.util.CountDownTimerUtils
import com.common.util.PhoneUtil
import com.common.view.VerifyCodeDialogFragment
import com.ralrodor.lx100.LXHttpHelper
import com.ralrodor.pangu.PGHttpHelper
import com.taltarex.R
import kotlinx.android.synthetic.main.activity_account_destroy.*
import org.jetbrains.anko.sdk27.coroutines.onClick

class AccountDestroyActivity : BaseActivity(), VerifyCodeDialogFragment.IVerifyCodeOnClickListener {
    /**
     * Counts down on the get-code view for 60000 ms in 1000 ms steps; lazy so the view exists
     * before it is used, and onDestroy creates it if it was never started.
     */
    private val mCountDownTimerUtils: CountDownTimerUtils by lazy {
        tv_getPhoneCode.let {
            CountDownTimerUtils(it, 60000, 1000)
        }
    }
    /**
     * Empty until the first status response, so a tap on the main button before then takes the
     * withdraw branch.
     */
    private var mStatus = "" // 注销状态
    private var mMobile = "" // 注销手机号
    /**
     * Holds the VerifyCodeDialogFragment object itself rather than an instance; it builds the
     * dialog and refreshes its image.
     */
    private val verify by lazy {
        VerifyCodeDialogFragment
    }

    override fun checkIntent(intent: Intent) {
    }

    /**
     * Called from the captcha dialog with the check id from fetchCaptcha and the text the user
     * typed.
     */
    override fun checkVerifyCode(checkId: String, code: String) {
        checkCaptcha(checkId, code)
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)//设置状态栏颜色
        // Registers this activity as the dialog's listener so checkVerifyCode and updateVerifyCode
        // reach it.
        VerifyCodeDialogFragment.setVerifyCode(this)
    }

    override fun initData() {
        getAccountDestroy()
    }

    @SuppressLint("SetTextI18n")
    override fun initListener() {
        // 获取验证码
        tv_getPhoneCode.onClick {
            val phone = edt_mobile.text.toString()
            // Blank input is rejected before the format check, and no captcha is requested for a
            // bad number.
            if (phone != "" && PhoneUtil.isTelPhoneNumber(phone))
                fetchCaptcha(phone)
            else
                showToast("手机号输入为空或格式有误")
        }
        btn_apply.onClick {
            // Checks run in order, code first and then the risk checkbox, so only the first
            // failure is shown.
            if (mStatus == "to_applay") {
                if (edt_code.text.toString() == "")
                    showToast("请输入验证码")
                else if (!cb_agreement.isChecked)
                    showToast("请阅读并勾选确定风险")
                else
                    applyAccountDestroy(edt_code.text.toString())
            } else
                dialogAskCancel()
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_account_destroy
    }

    override fun onDestroy() {
        super.onDestroy()
        mCountDownTimerUtils.onFinish()
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    // 刷新图片验证码
    override fun updateVerifyCode() {
        // Loads a new image for the same phone and puts it into the dialog already open, instead
        // of opening a second one.
        LXHttpHelper.fetchCaptcha(edt_mobile.text.toString(), {
            verify.setVerifyCodeImg(it.image, this)
        }, {
            showToast(this)
        })
    }


    // 提交注销申请
    private fun applyAccountDestroy(code: String) {
        // On success the status is reloaded, which switches the screen to the withdraw layout.
        PGHttpHelper.applyAccountDestroy(code, {
            showToast("申请账号注销成功")
            getAccountDestroy() }
        ) { showToast(it) }
    }

    // 取消注销申请
    private fun cancelAccountDestroy() {
        PGHttpHelper.cancelAccountDestroy({
            showToast("取消账号申请成功")
            getAccountDestroy() }
        ) { showToast(it) }
    }

    // 图片验证码验证
    private fun checkCaptcha(check_id: String, captcha: String) {
        LXHttpHelper.checkCaptcha(check_id, captcha, {
            // Only "1" counts as passed; the same image code is then sent along with the SMS
            // request.
            if (it.is_success == "1")
                getPhoneCode(edt_mobile.text.toString(), captcha) // 图片验证码验证成功,发送验证短信
            else
                showToast(it.status.desc)
        }, {
            showToast(this)
        })
    }

    // 取消注销申请
    private fun dialogAskCancel() {
        val dialog = AlertDialog.Builder(this, R.style.BDAlertDialog).create()
        val view = View.inflate(this, R.layout.dialog_ask_cancel, null)
        view.findViewById<TextView>(R.id.tv_content).text = "是否撤销账号注销申请？"
        view.findViewById<TextView>(R.id.tv_dismiss).text = "取消"
        view.findViewById<TextView>(R.id.tv_confirm).text = "确定"

        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // The custom view is set after show(), replacing the dialog's default content.
        dialog.show()
        dialog.setContentView(view)
        view.findViewById<TextView>(R.id.tv_dismiss).onClick{
            dialog.dismiss()
        }
        view.findViewById<TextView>(R.id.tv_confirm).onClick{
            // The dialog closes right away without waiting for the withdraw request; the result
            // arrives as a toast.
            cancelAccountDestroy()
            dialog.dismiss()
        }
    }

    /**
     * 发送图片数字验证码
     */
    private fun fetchCaptcha(username: String) {
        LXHttpHelper.fetchCaptcha(username, {
            // The check_id given to the dialog is the one it later passes back through
            // checkVerifyCode.
            verify.newInstance(it.check_id, it.image)
                .show(supportFragmentManager, "VerifyCodeDialogFragment")
        }, {
            showToast(this)
        })
    }

    // 获取注销状态
    @SuppressLint("SetTextI18n")
    private fun getAccountDestroy() {
        PGHttpHelper.getAccountDestroy({
            // With no bound phone, the field shows a notice instead and mMobile keeps its earlier
            // value.
            if (it.mobile != "" && it.mobile != null) {
                mMobile = it.mobile
                edt_mobile.text = mMobile
            } else
                edt_mobile.text = "您未绑定手机号，如需注销请联系客服~"
            // The description is rendered as HTML, so the server can style parts of it.
            tv_explain.text = Html.fromHtml(it.desc)
            btn_apply.text = it.button.title
            mStatus = it.button.key
            // In the apply state the reminder shows first and the form and button stay hidden
            // until tv_apply is tapped; the button is outlined. Any other key shows the withdraw
            // panel with a filled button.
            if (mStatus == "to_applay") {
                constraint_changeMsg.visibility = View.GONE
                btn_apply.visibility = View.GONE
                constraint_cancelApply.visibility = View.GONE
                layout_remind.visibility = View.VISIBLE
                // The listener is set again on every reload, replacing the previous one.
                tv_apply.onClick {
                    layout_remind.visibility = View.GONE
                    btn_apply.visibility = View.VISIBLE
                    constraint_changeMsg.visibility = View.VISIBLE
                }
                btn_apply.setTextColor(Color.parseColor("#FF8812"))
                btn_apply.setBackgroundResource(R.drawable.shape_stroke_1_ff8812_corners_5)
            } else {
                constraint_changeMsg.visibility = View.GONE
                layout_remind.visibility = View.GONE
                constraint_cancelApply.visibility = View.VISIBLE
                btn_apply.visibility = View.VISIBLE
                btn_apply.setTextColor(Color.parseColor("#FFFFFF"))
                btn_apply.setBackgroundResource(R.drawable.shape_solid_ff8812_corners_5)
            }
        }, {
            showToast(it)
        })
    }

    /**
     * 获取手机验证码
     */
    private fun getPhoneCode(mobile: String, yzm: String) {
        // Only a response code of 200 starts the 60 second countdown; any other code shows its
        // description.
        PGHttpHelper.getPhoneCode(mobile, yzm, 3, {
            if (it.code == 200)
                mCountDownTimerUtils.start()// 开启计时器
            else
                showToast(it.desc)
        }, {
            showToast(it)
        })
    }
}
