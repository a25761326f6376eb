/*
 * Drives a registration form for a phone number, SMS code and password, with a policy list loaded
 * from the server. Tapping tv_name first asks for an image captcha shown in
 * VerifyCodeDialogFragment; the dialog's answer comes back through checkVerifyCode, is checked,
 * and only then is the SMS code requested and a countdown started. The four is* flags are shared
 * by all input listeners and only repaint the register button, while the click handler
 * re-validates the fields itself. Registration runs only when both stored agreement flags are
 * true; on success the auth cookie and phone number are saved and the main screen replaces this
 * one.
 */
package com.rentadex.refactor.lxui.pad.login

import android.content.Intent
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.AppData
import com.common.Constants
import com.common.base.BaseActivity
import com.common.util.CountDownTimerUtils
import com.common.util.SPUtils
import com.common.util.SPUtilsOld
import com.common.util.WeChatUtil
import com.common.view.VerifyCodeDialogFragment
import com.rentadex.PublicWebViewActivity
import com.rentadex.R
import com.rentadex.refactor.lxui.UserAgreementActivity
import com.rentadex.refactor.lxui.pad.PadMainActivity
import com.ralrodor.bean.BeanPolicyData
import com.ralrodor.lx100.LXHttpHelper
import com.ralrodor.pangu.PGHttpHelper
import kotlinx.android.synthetic.main.activity_user_register.*
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

class PadUserRegisterActivity : BaseActivity(), VerifyCodeDialogFragment.IVerifyCodeOnClickListener {

    /**
     * Set by the text and check listeners and read together to choose the button background: true
     * when the phone has exactly 11 characters.
     */
    private var isMobile = false
    private var isPassWord = false
    /**
     * True when the code field holds exactly 4 characters, so a 5-character entry turns the button
     * grey again.
     */
    private var isCode = false
    /**
     * Mirrors cb_agreement and starts false, so the button stays grey until the box is ticked at
     * least once.
     */
    private var isCheck = false

    /**
     * Built lazily on first start, after the views exist; it is started only when the SMS request
     * reports code 200.
     */
    private val mCountDownTimerUtils: CountDownTimerUtils by lazy {
        CountDownTimerUtils(tv_name, 60000, 1000)
    }

    /**
     * Delegated to SPUtilsOld under the agreement-status key, defaulting to false; read in the
     * register click to decide between registering and opening the agreement screen.
     */
    private var mAgreement: Boolean by SPUtilsOld(Constants.AGREEMENT.AGREEMENT_STATUS, false)
    private var mChildrenAgreement: Boolean by SPUtilsOld(Constants.AGREEMENT.IS_Child_AGREEMENT, false)

    /**
     * Dialog callback: the check id pairs the typed answer with the image it was issued for.
     */
    override fun checkVerifyCode(checkId: String, code: String) {
        checkCaptcha(checkId, code)
    }

    /**
     * Asks for a new image for the same phone number and pushes it into the dialog class; the
     * check id of the new response is not used here.
     */
    override fun updateVerifyCode() {
        LXHttpHelper.fetchCaptcha(username = edt_mobile.text.toString(),
                success = {
                    verify.setVerifyCodeImg(it.image, this@PadUserRegisterActivity)
                },
                failed = {
                    showToast(this)
                }
        )
    }


    override fun checkIntent(intent: Intent) {
    }

    override fun initListener() {
        // Checks run in order and only the first empty field is reported, so an empty form shows
        // only the phone prompt.
        btn_register.onClick {
            if (edt_mobile.text.toString() == "") {
                showToast("请输入手机号")
            } else if (edt_code.text.toString() == "") {
                showToast("请输入验证码")
            } else if (edt_password.text.toString() == "") {
                showToast("请输入密码")
            } else if (!cb_agreement.isChecked) {
                showToast("请阅读并勾选《用户协议》《隐私政策》")
            } else if (edt_mobile.text.toString() == "") {
                showToast("请输入手机号")
            } else {
                // Both stored flags must be true; otherwise the user is sent to
                // UserAgreementActivity with status 0 and nothing is submitted, even though the
                // on-screen box is ticked.
                if (mAgreement && mChildrenAgreement) {
                    userRegister(edt_mobile.text.toString(),
                            edt_code.text.toString(),
                            edt_password.text.toString())
                } else {
                    startActivity<UserAgreementActivity>("status" to 0)
                    overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                }
            }
        }
        tv_tips.onClick {
            getHolidayMsg()
        }
        // The phone number must be non-empty but its length is not checked here, unlike the
        // 11-character rule used for the button colour.
        tv_name.onClick {
            val phone = edt_mobile.text.toString()
            if (phone == "") {
                showToast("请输入手机号")
            } else {
                fetchCaptcha(phone)
            }
        }
        cb_showPwd.setOnCheckedChangeListener { buttonView, isChecked ->
            edt_password.clearFocus()
            if (isChecked) {
                edt_password.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                edt_password.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }
    }

    override fun initData() = registerPolicyAgreement()

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        // Hands this activity, as its listener type, to the dialog class before any dialog is
        // shown.
        VerifyCodeDialogFragment.setVerifyCode(this)
        // On tablets the form only takes 40% of the screen width
        if (DeviceUtils.isTablet()) {
            val params = constraint_userRegister.layoutParams
            params.width = (ScreenUtils.getAppScreenWidth() * 0.4).toInt()
            constraint_userRegister.layoutParams = params
        }
        // Html.fromHtml renders the font tag so the last part of the hint appears in its own
        // colour; tapping tv_tips calls getHolidayMsg.
        tv_tips.text = Html.fromHtml("若超时未收到短信验证码，请联系<font color='#88bbd5'>在线客服</font>，无需重复获取")
        edt_mobile.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Each watcher updates only its own flag and then applies the same four-way test, so
            // the colour always reflects all fields together.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isMobile = edt_mobile.text.toString().length == 11
                if (isMobile && isCode && isPassWord && isCheck) {
                    btn_register.setBackgroundResource(R.drawable.shape_solid_ff8812_corners_25)
                } else {
                    btn_register.setBackgroundResource(R.drawable.shape_solid_e5e5e5_coners_25)
                }
            }
        })
        edt_code.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isCode = edt_code.text.toString().length == 4
                if (isMobile && isCode && isPassWord && isCheck) {
                    btn_register.setBackgroundResource(R.drawable.shape_solid_ff8812_corners_25)
                } else {
                    btn_register.setBackgroundResource(R.drawable.shape_solid_e5e5e5_coners_25)
                }
            }
        })
        edt_password.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isPassWord = edt_password.text.toString() != ""
                if (isMobile && isCode && isPassWord && isCheck) {
                    btn_register.setBackgroundResource(R.drawable.shape_solid_ff8812_corners_25)
                } else {
                    btn_register.setBackgroundResource(R.drawable.shape_solid_e5e5e5_coners_25)
                }
            }
        })
        // Same colour rule as the text watchers, triggered by the checkbox instead of typing.
        cb_agreement.setOnCheckedChangeListener { buttonView, isChecked ->
            isCheck = isChecked
            if (isMobile && isCode && isPassWord && isCheck) {
                btn_register.setBackgroundResource(R.drawable.shape_solid_ff8812_corners_25)
            } else {
                btn_register.setBackgroundResource(R.drawable.shape_solid_e5e5e5_coners_25)
            }

        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_user_register
    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    /**
     * Step one of the code flow: shows a new dialog built from the returned check id and image;
     * the SMS is not requested yet.
     */
    private fun fetchCaptcha(username: String) = LXHttpHelper.fetchCaptcha(username = username,
            success = {
                val dialog = verify.newInstance(it.check_id, it.image)
                dialog.show(supportFragmentManager, "VerifyCodeDialogFragment")
            },
            failed = {
                showToast(this)
            }
    )

    /**
     * Step two: only is_success equal to "1" moves on, and the same captcha answer is passed to
     * the SMS request along with the phone field's current text.
     */
    private fun checkCaptcha(check_id: String, captcha: String) = LXHttpHelper.checkCaptcha(check_id = check_id, captcha = captcha,
            success = {
                if (it.is_success == "1") {
                    getRegisterCode(edt_mobile.text.toString(), captcha)
                } else {
                    showToast(it.status.desc)
                }
            },
            failed = {
                showToast(this)
            }
    )

    /**
     * Step three: the 0 argument is passed unchanged to getPhoneCode; a 200 response starts the
     * countdown on tv_name, any other code shows its desc.
     */
    private fun getRegisterCode(phone: String, yzm: String) =
            PGHttpHelper.getPhoneCode(phone, yzm, 0,
                    success = {
                        if (it.code == 200) {
                            showToast("验证码已发送")
                            mCountDownTimerUtils.start()
                        } else {
                            showToast(it.desc)
                        }
                    },
                    failed = {
                        showToast(it)
                    }
            )

    private fun userRegister(mobile: String, yzm: String, password: String) {
        // These device details are joined into one string sent as the device field; name, grade,
        // token and location fields are sent empty or zero.
        val systemSoftVer = android.os.Build.VERSION.RELEASE
        val systemModel = android.os.Build.MODEL
        val systemInfo = "手机品牌：${Build.BRAND}/手机型号：$systemModel/android版本:$systemSoftVer"
        LXHttpHelper.userRegister(phone_num = mobile,
                user_phone_yzm = yzm,
                stu_name = "",
                password = password,
                stu_grade = 0,
                device_token = "",
                device = systemInfo,
                province = "",
                city = "",
                district = "",
                success = {
                    SPUtils("auth_cookie", "").save("auth_cookie", it.auth_cookie)
                    SPUtilsOld("auth_cookie", "").save("auth_cookie", it.auth_cookie)
                    SPUtilsOld("name", "").save("name", mobile)
                    SPUtilsOld("user", "").save("user", mobile)
                    showToast("信息已完善")
                    startActivity<PadMainActivity>()
                    overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                    finish()
                },
                failed = {
                    showToast(this)
                }
        )
    }

    /**
     * The list and its adapter are set up only after the response arrives; if the request fails,
     * rv_registerPolicy keeps no adapter.
     */
    private fun registerPolicyAgreement() = PGHttpHelper.aboutUsAgreement(
            success = {
                val adapter = PolicyAdapter()
                val manager = LinearLayoutManager(this@PadUserRegisterActivity)
                rv_registerPolicy.layoutManager = manager
                rv_registerPolicy.itemAnimator = DefaultItemAnimator()
                adapter.openLoadAnimation(1)
                rv_registerPolicy.adapter = adapter
                adapter.setNewData(it.policyData)
                adapter.setOnItemClickListener { adapter, view, position ->
                    startActivity<PublicWebViewActivity>("title" to it.policyData[position].title, "url" to it.policyData[position].view_url)
                    overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                }
            },
            failed = {
                showToast(it)
            })


    /**
     * Only code 200 opens the chat; any other code shows the server's desc instead.
     */
    private fun getHolidayMsg() = PGHttpHelper.holidayMsg(
            success = {
                if (it.code == 200) {
                    WeChatUtil.openWXChat(this@PadUserRegisterActivity)
                } else {
                    showToast(it.desc)
                }
            },
            failed = {
                showToast(it)
            }
    )

    /**
     * Inner class so it can be created from the activity's callbacks; each row shows the title
     * inside book-title brackets, or null if the item is null.
     */
    inner class PolicyAdapter : BaseQuickAdapter<BeanPolicyData, BaseViewHolder>(R.layout.item_login_policy) {
        public override fun convert(helper: BaseViewHolder, item: BeanPolicyData?) {
            helper.setText(R.id.tv_loginPolicy, "《${item?.title}》")
        }

    }

    /**
     * Lazily holds the VerifyCodeDialogFragment class reference used both to create dialogs and to
     * refresh their image.
     */
    private val verify by lazy { VerifyCodeDialogFragment }
}
