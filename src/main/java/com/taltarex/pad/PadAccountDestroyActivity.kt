/*
 * Lets the user request or withdraw deletion of their account, based on a status record fetched
 * from the server. getAccountDestroy loads the bound mobile, an HTML description and a button
 * whose key, kept in mStatus, chooses between the apply layout and the withdraw layout. Applying
 * needs an SMS code, reached through a chain: phone check, image captcha dialog, captcha check
 * through the dialog's callback, then the SMS request, which starts a countdown on the code
 * button. Each successful apply or withdraw reloads the status so the layout follows the server.
 */
package com.taltarex.pad

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.common.base.BaseActivity
import com.common.util.CountDownTimerUtils
import com.common.util.PhoneUtil
import com.common.view.VerifyCodeDialogFragment
import com.ralrodor.lx100.LXHttpHelper
import com.ralrodor.pangu.PGHttpHelper
import com.taltarex.R

import org.jetbrains.anko.sdk27.coroutines.onClick

class PadAccountDestroyActivity : BaseActivity(),
    VerifyCodeDialogFragment.IVerifyCodeOnClickListener {

    override fun layoutId(): Int {
        return R.layout.activity_pad_account_destroy
    }

    override fun checkIntent(intent: Intent) {
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        // Passes this activity, which implements the dialog's listener interface, to
        // VerifyCodeDialogFragment so updateVerifyCode and checkVerifyCode can be reached from the
        // dialog.
        VerifyCodeDialogFragment.setVerifyCode(this)
    }

    private val verify by lazy { VerifyCodeDialogFragment.Companion }

    private var mMobile: String = ""
    /**
     * Holds the button key from the last status load; "to_applay" selects the apply flow, and any
     * other value, including the initial empty string before the first load returns, makes the
     * button open the withdraw dialog.
     */
    private var mStatus: String = ""
    /**
     * Lazy so that findViewById runs only after the layout has been set, not during construction.
     */
    private val mCountDownTimerUtils by lazy {
        CountDownTimerUtils(
            findViewById(R.id.tv_getPhoneCode),
            60000,
            1000
        )
    }

    override fun initData() {
        getAccountDestroy()
    }

    override fun initListener() {
        findViewById<TextView>(R.id.tv_getPhoneCode).onClick {
            // Reads edt_mobile, which may hold the no-phone notice instead of a number; an empty
            // value or one rejected by PhoneUtil shows a toast and requests no captcha.
            val tel = findViewById<TextView>(R.id.edt_mobile).text.toString()
            if (tel != "" && PhoneUtil.isTelPhoneNumber(tel)) {
                fetchCaptcha(tel)
            } else {
                showToast("手机号输入为空或格式有误")
            }
        }
        findViewById<Button>(R.id.btn_apply).onClick {
            if (mStatus == "to_applay") {
                // Applying needs a non-empty code and a checked agreement box; the code text is
                // sent unchanged.
                if (findViewById<EditText>(R.id.edt_code).text.toString() == "") {
                    showToast("请输入验证码")
                } else if (!findViewById<CheckBox>(R.id.cb_agreement).isChecked) {
                    showToast("请阅读并勾选确定风险")
                } else {
                    applyAccountDestroy(findViewById<EditText>(R.id.edt_code).text.toString())
                }
            } else {
                dialogAskCancel()
            }
        }
    }

    override fun updateVerifyCode() {
        // Refreshes the image in the open dialog, using the current mobile field as the username;
        // the new image is pushed into the dialog through setVerifyCodeImg.
        LXHttpHelper.fetchCaptcha(findViewById<TextView>(R.id.edt_mobile).text.toString(), {
            verify.setVerifyCodeImg(it.image, this@PadAccountDestroyActivity)
        }, {
            showToast(this)
        })
    }

    override fun checkVerifyCode(checkId: String, code: String) {
        // Called from the dialog with the check id it was opened with and the captcha the user
        // typed.
        checkCaptcha(checkId, code)
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    /**
     * 获取账号注销状态
     */
    private fun getAccountDestroy() {
        PGHttpHelper.getAccountDestroy({
            // A null or empty mobile leaves mMobile unchanged and puts a notice into the mobile
            // field in its place.
            if (it.mobile != "" && it.mobile != null) {
                mMobile = it.mobile
                findViewById<TextView>(R.id.edt_mobile).text = mMobile
            } else {
                findViewById<TextView>(R.id.edt_mobile).text = "您未绑定手机号，如需注销请联系客服~"
            }

            findViewById<TextView>(R.id.tv_explain).text = Html.fromHtml(it.desc)
            findViewById<Button>(R.id.btn_apply).text = it.button.title
            mStatus = it.button.key
            // For "to_applay" only the reminder layout shows at first; tapping tv_apply hides it
            // and reveals the code panel and an outlined button. Any other key shows the cancel
            // panel with a filled button.
            if (mStatus == "to_applay") {
                findViewById<ConstraintLayout>(R.id.constraint_changeMsg).visibility = View.GONE
                findViewById<Button>(R.id.btn_apply).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.constraint_cancelApply).visibility = View.GONE
                findViewById<View>(R.id.layout_remind).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_apply).onClick {
                    findViewById<View>(R.id.layout_remind).visibility = View.GONE
                    findViewById<Button>(R.id.btn_apply).visibility = View.VISIBLE
                    findViewById<ConstraintLayout>(R.id.constraint_changeMsg).visibility =
                        View.VISIBLE
                }

                findViewById<Button>(R.id.btn_apply).setTextColor(Color.parseColor("#FF8812"))
                findViewById<Button>(R.id.btn_apply)
                    .setBackgroundResource(R.drawable.shape_stroke_1_ff8812_corners_5)
            } else {
                findViewById<ConstraintLayout>(R.id.constraint_changeMsg).visibility = View.GONE
                findViewById<View>(R.id.layout_remind).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.constraint_cancelApply).visibility =
                    View.VISIBLE
                findViewById<Button>(R.id.btn_apply).visibility = View.VISIBLE

                findViewById<Button>(R.id.btn_apply).setTextColor(Color.parseColor("#FFFFFF"))
                findViewById<Button>(R.id.btn_apply)
                    .setBackgroundResource(R.drawable.shape_solid_ff8812_corners_5)
            }

        }, {
            showToast(it)
        })
    }

    /**
     * 获取手机验证码
     */
    private fun getPhoneCode(mobile: String, yzm: String) {
        PGHttpHelper.getPhoneCode(mobile, yzm, 3, {
            // Success is code 200 inside the response body; other codes show its desc, while
            // transport errors go to the second callback.
            if (it.code == 200) {
                mCountDownTimerUtils.start()
            } else {
                showToast(it.desc)
            }
        }, {
            showToast(it)
        })
    }

    /**
     * 申请注销
     */
    private fun applyAccountDestroy(code: String) {
        PGHttpHelper.applyAccountDestroy(code, {
            showToast("申请账号注销成功")
            // Reloads the status so the button text, key and panels switch to whatever the server
            // now reports.
            getAccountDestroy()
        }, {
            showToast(it)
        })
    }

    /**
     * 取消注销
     */
    private fun cancelAccountDestroy() {
        PGHttpHelper.cancelAccountDestroy({
            showToast("取消账号申请成功")
            // Same reload as after applying, so the screen returns to the apply flow if the server
            // says so.
            getAccountDestroy()
        }, {
            showToast(it)
        })
    }

    /**
     * 获取验证码
     */
    private fun fetchCaptcha(username: String) {
        LXHttpHelper.fetchCaptcha(username, {
            // The check_id from the response is handed to the dialog, which later returns it
            // through checkVerifyCode.
            verify.newInstance(it.check_id, it.image)
                .show(supportFragmentManager, "VerifyCodeDialogFragment")
        }, {
            showToast(this)
        })
    }

    /**
     * 校验验证码
     */
    private fun checkCaptcha(check_id: String, captcha: String) {
        LXHttpHelper.checkCaptcha(check_id, captcha, {
            // is_success "1" means the image captcha passed; the same captcha text is then sent
            // with the SMS code request.
            if (it.is_success == "1") {
                getPhoneCode(findViewById<TextView>(R.id.edt_mobile).text.toString(), captcha)
            } else {
                showToast(it.status.desc)
            }
        }, {
            showToast(this)
        })
    }

    private fun dialogAskCancel() {
        val dialog = AlertDialog.Builder(this, R.style.BDAlertDialog).create()
        val view = View.inflate(this, R.layout.dialog_ask_cancel, null)
        view.findViewById<TextView>(R.id.tv_content).text = "是否撤销账号注销申请？"
        view.findViewById<TextView>(R.id.tv_dismiss).text = "取消"
        view.findViewById<TextView>(R.id.tv_confirm).text = "确定"
        // 为 dialog 填充 view
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        // Set after show(), since AlertDialog builds its own content when first shown and would
        // replace a view set earlier.
        dialog.setContentView(view)
        view.findViewById<View>(R.id.tv_dismiss).onClick {
            dialog.dismiss()
        }
        view.findViewById<View>(R.id.tv_confirm).onClick {
            // The dialog closes right after the request starts; the result appears as a toast and,
            // on success, as a status reload.
            cancelAccountDestroy()
            dialog.dismiss()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Touching the lazy timer here creates it if the code button was never used.
        mCountDownTimerUtils.onFinish()
    }

}
