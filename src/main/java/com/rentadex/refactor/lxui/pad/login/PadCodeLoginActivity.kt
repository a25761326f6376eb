/*
 * Runs the tablet sign-in screen that logs in with a phone number and an SMS code. Tapping the
 * code link fetches an image captcha and shows it in a dialog; the dialog calls back into
 * checkVerifyCode, which checks the captcha and then requests the SMS while a 60-second countdown
 * runs. Login saves the returned session and user fields to preferences and puts the account at
 * the front of the saved account list. It then routes by organisation status, or goes to profile
 * completion when the server answers 300. The policy links are loaded from the server into a
 * flowing list below the form.
 */
package com.rentadex.refactor.lxui.pad.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.AppData
import com.common.Constants
import com.common.base.BaseActivity
import com.common.manager.FlowLayoutManager
import com.common.util.CountDownTimerUtils
import com.common.util.SPUtils
import com.common.util.SPUtilsOld
import com.common.view.MyDialog
import com.common.view.VerifyCodeDialogFragment
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.rentadex.PublicWebViewActivity
import com.rentadex.R
import com.rentadex.refactor.lxui.UserAgreementActivity
import com.rentadex.refactor.lxui.main.OrganMainActivity
import com.ralrodor.bean.BeanAccountsMessage
import com.ralrodor.bean.BeanPolicyData
import com.ralrodor.lx100.LXHttpHelper
import com.ralrodor.pangu.PGHttpHelper
import kotlinx.android.synthetic.main.activity_code_login.*
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity
import org.json.JSONObject
import unnamed.GsonTypeAdapterFactory
import java.lang.reflect.Type

@Route(path = "/Login/PadCodeLoginActivity")
class PadCodeLoginActivity : BaseActivity(), VerifyCodeDialogFragment.IVerifyCodeOnClickListener {

    private var mTsLogin: Int = 0

    /**
     * Counts down on the same text view that requests the code: 60000 ms total in 1000 ms ticks
     * gives 60 steps.
     */
    private val mCountDownTimerUtils: CountDownTimerUtils by lazy {//验证码计时
                CountDownTimerUtils(tv_name, 60000, 1000)
            }
    /**
     * Backed by stored preferences and read again on each login tap, so an agreement accepted on
     * the agreement screen counts once the user returns here.
     */
    private var mAgreement: Boolean by SPUtilsOld(Constants.AGREEMENT.AGREEMENT_STATUS, false)                    //用户是否点击了同意
    private var mChildrenAgreement: Boolean by SPUtilsOld(Constants.AGREEMENT.IS_Child_AGREEMENT, false)                    //用户是否点击了同意
    private val loadingDialog: MyDialog by lazy { MyDialog(this) }                                //加载
    private var isPhone: Boolean? = false                                                        //是否输入手机号
    private var isCode: Boolean? = false                                                        //是否输入验证码
    private var isCheck: Boolean? = false                                                        //是否点击同意
    private var authCookie: String = ""
    private var exchangeTag = 1
    private var mAccountsManage = 1
    private var dhCode: String = ""
    /**
     * Refers to the dialog's companion, which both creates the dialog and swaps its image on
     * refresh.
     */
    private val verify by lazy { VerifyCodeDialogFragment }
    private val deviceToken: String by SPUtils("device_token", "")


    private fun cancelLoading() {
        loadingDialog.cancelProgressDialog()
    }

    /**
     * Saved accounts are kept as JSON objects joined by commas with no outer brackets. This wraps
     * them in brackets to parse them, drops the first entry whose phone matches, and strips the
     * brackets again. For example, {"phone":"A"},{"phone":"B"} with phone B becomes {"phone":"A"}.
     */
    private fun withoutAccount(accountData: String, phone: String): String {
        // A substring test: if the phone appears nowhere in the text, the data is returned
        // untouched without parsing.
        if (!accountData.contains(phone)) return accountData
        val gson: Gson = GsonBuilder().registerTypeAdapterFactory(GsonTypeAdapterFactory()).create()
        val targetType: Type = object : TypeToken<List<BeanAccountsMessage?>?>() {}.type
        val targetList: MutableList<BeanAccountsMessage> = gson.fromJson("[$accountData]", targetType)
        val index = targetList.indexOfFirst { it.phone == phone }
        if (index != -1) targetList.removeAt(index)
        return Gson().toJson(targetList).replace("[", "").replace("]", "")
    }

    /**
     * 校验图形验证码，通过后发送短信验证码
     */
    private fun checkCaptcha(check_id: String, captcha: String) {
        // Ends as -1 when the list is non-empty but no entry matches; otherwise it holds the first
        // matching index.
        var accountNum = 0
        val accountDATA = SPUtilsOld("accountData", "")
        val accountData = accountDATA["accountData", ""]
        val phone = edt_phone.text.toString()
        //判断AccountData中有没有相同的账号
        if (accountData.contains(phone)) {
            val gson: Gson = GsonBuilder().registerTypeAdapterFactory(GsonTypeAdapterFactory()).create()
            val targetType: Type = object : TypeToken<List<BeanAccountsMessage?>?>() {}.type
            val targetList: MutableList<BeanAccountsMessage> = gson.fromJson("[$accountData]", targetType)
            if (targetList.isNotEmpty()) {
                accountNum = -1
                targetList.forEachIndexed { index, beanAccountsMessage ->
                    if (accountNum == -1 && beanAccountsMessage.phone == phone) {
                        accountNum = index
                        return@forEachIndexed
                    }
                }
                if (accountNum != -1) {
                    targetList.removeAt(accountNum)
                }
            }
            val tempString = Gson().toJson(targetList)
            val targetString = tempString.replace("[", "").replace("]", "")
            // The saved list itself is rewritten only after a successful login.
            LXHttpHelper.checkCaptcha(check_id, captcha, {
                getLoginCode(phone, captcha)
            }, {
                showToast(this)
            })
        } else {
            LXHttpHelper.checkCaptcha(check_id, captcha, {
                getLoginCode(phone, captcha)
            }, {
                showToast(this)
            })
        }
    }

    /**
     * 验证码登录
     */
    private fun codeLogin(mobile: String, yzm: String) {
        showLoading()
        // The platform tag, the push token from preferences and the code from the launch intent
        // are sent with every login.
        PGHttpHelper.codeLogin(mobile, yzm, "app_an", deviceToken, dhCode, {
            cancelLoading()
            when (it.code) {
                // 200 means a full login, 300 means the account still needs details filled in, and
                // any other code only shows the server's message.
                200 -> {
                    authCookie = it.data.auth_cookie
                    //保存cookie字符串
                    SPUtils("auth_cookie", "").save("auth_cookie", it.data.auth_cookie)
                    SPUtilsOld("auth_cookie", "").save("auth_cookie", it.data.auth_cookie)
                    SPUtilsOld("uid", "").save("uid", it.data.uid.toString())
                    SPUtilsOld("name", "").save("name", it.data.name)
                    SPUtilsOld("user", "").save("user", mobile)
                    SPUtilsOld("stu_phone", "").save("stu_phone", mobile)
                    SPUtilsOld("is_organ", 0).save("is_organ", it.data.is_organ)
                    SPUtilsOld("LoginTag", "").save("LoginTag", "code")
                    //机构状态
                    AppData.is_organ = it.data.is_organ

                    //获取用户头像
                    PGHttpHelper.getMineData({ mineInfo ->
                        val newObject = JSONObject()
                        // Inside this callback the unnamed it still refers to the login response,
                        // because the profile result is named mineInfo. In the error callback
                        // below, it is the error.
                        newObject.put("cookie", it.data.auth_cookie)
                        newObject.put("phone", mobile)
                        newObject.put("uid", it.data.uid.toString())
                        newObject.put("user", mobile)
                        newObject.put("name", it.data.name)
                        newObject.put("img", mineInfo.base_info.avator_middle)
                        // Any older entry for this phone is removed first so that it is not
                        // duplicated. The new entry is then put in front, so the most recent login
                        // is listed first.
                        val oldData = withoutAccount(SPUtilsOld("accountData", "")["accountData", ""], mobile)
                        if (oldData != "") {
                            SPUtilsOld("accountData", "").save("accountData", "$newObject,$oldData")
                        } else {
                            SPUtilsOld("accountData", "").save("accountData", "$newObject")
                        }
                        if (it.data.is_organ == 0) {
                            val bundle = Bundle()
                            bundle.putInt("position", 2)
                            bundle.putInt("exchangeTag", exchangeTag)
                            // Clearing the task and starting a new one means Back cannot return to
                            // the login screens.
                            ARouter.getInstance().build("/Main/Pad/PadMainActivity").with(bundle).withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation()
                        } else {
                            startActivity<OrganMainActivity>()
                            overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                        }
                        // The screen closes only after the profile request succeeds. If that
                        // request fails, the session is already saved but the user stays here with
                        // a toast.
                        finish()
                    }, { showToast(it) })
                }
                300 -> {
                    // The phone and SMS code are passed on so the completion screen can carry on
                    // with them.
                    startActivity<PadCompleteUserMsgActivity>(
                            "mobile" to mobile,
                            "yzm" to yzm
                    )
                    overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                    finish()
                }
                else -> {
                    showToast(it.desc)
                }
            }
        }, {
            showToast(it)
        })
    }

    /**
     * 获取验证码
     */
    private fun fetchCaptcha(username: String) {
        LXHttpHelper.fetchCaptcha(username, {
            // The check id returned with the image is what checkCaptcha later sends back with the
            // user's answer.
            val fragment = verify.newInstance(it.check_id, it.image)
            fragment.show(supportFragmentManager, "VerifyCodeDialogFragment")
        }, {
            showToast(this)
        })
    }

    /**
     * 登录时获取验证码
     */
    private fun getLoginCode(phone: String, yzm: String) {
        PGHttpHelper.getLoginCode(phone, yzm, {
            if (it.code == 200) {
                showToast("验证码已发送")
                // The countdown starts only on a 200 answer, so a rejected request leaves the link
                // ready to tap again.
                mCountDownTimerUtils.start()
            } else showToast(it.desc)
        }, { showToast(it) })
    }

    /**
     * 获取登录页面每个选项的policy协议id和name
     */
    private fun loginPolicyAgreement() {
        PGHttpHelper.aboutUsAgreement({
            // The list is set up only once the policy response arrives; on failure it stays empty
            // and only a toast appears.
            val policyAdapter = PolicyAdapter()
            val flowLayoutManager = FlowLayoutManager(this, true)
            rv_loginPolicy.layoutManager = flowLayoutManager
            rv_loginPolicy.itemAnimator = DefaultItemAnimator()
            policyAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
            rv_loginPolicy.adapter = policyAdapter
            policyAdapter.setNewData(it.policyData)
            // Each click reads the title and URL from the same response that filled the adapter,
            // so the positions line up.
            policyAdapter.setOnItemClickListener { _, _, position ->
                startActivity<PublicWebViewActivity>(
                        "title" to it.policyData[position].title,
                        "url" to it.policyData[position].view_url
                )
                overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
            }
        }, {
            showToast(it)
        })
    }

    private fun showLoading() {
        loadingDialog.buildProgressDialog()
    }


    override fun checkIntent(intent: Intent) {
        // Without extras, both flags keep their default of 1. When extras exist but lack a key,
        // getInt returns 0 for it.
        intent.extras?.let {
            mTsLogin = it.getInt("ts_login")
            exchangeTag = it.getInt("exchangeTag")
            mAccountsManage = it.getInt("accountsManage")
            dhCode = it?.getString("dhCode").toString()
        }
    }

    override fun checkVerifyCode(checkId: String, code: String) {
        checkCaptcha(checkId, code)
    }

    override fun initActivityView() {
        //exchangeTag或mAccountsManage为1时隐藏其他登录入口
        if (exchangeTag == 1 || mAccountsManage == 1) {
            tv_otherLogin.visibility = View.INVISIBLE
            tv_codeLogin.visibility = View.INVISIBLE
        } else {
            tv_otherLogin.visibility = View.VISIBLE
            tv_codeLogin.visibility = View.VISIBLE
        }
        setStatusBarColor("#FFFFFF", true)
        // Registers this screen as the dialog's listener, which routes captcha submissions and
        // image refreshes back here.
        VerifyCodeDialogFragment.setVerifyCode(this)
        val layoutParams = constraint_codeLogin.layoutParams
        // The form takes 80% of the app's screen width, for example 1024 px on a 1280 px wide
        // screen.
        layoutParams.width = (ScreenUtils.getAppScreenWidth().times(0.8)).toInt()
        constraint_codeLogin.layoutParams = layoutParams
    }

    override fun initData() {
        loginPolicyAgreement()
    }

    override fun initListener() {
        edt_phone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //手机号
                isPhone = edt_phone.text.toString().length == 11
                // The button colour only reflects the three flags. Taps are still accepted and
                // checked separately in the click handler.
                if (isPhone!! && isCode!! && isCheck!!) {
                    btn_login.setBackgroundResource(R.drawable.shape_solid_ff8812_corners_25)
                } else {
                    btn_login.setBackgroundResource(R.drawable.shape_solid_e5e5e5_coners_25)
                }
            }
        })
        edt_code.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //验证码
                isCode = edt_code.text.toString().length == 4
                if (isPhone!! && isCode!! && isCheck!!) {
                    btn_login.setBackgroundResource(R.drawable.shape_solid_ff8812_corners_25)
                } else {
                    btn_login.setBackgroundResource(R.drawable.shape_solid_e5e5e5_coners_25)
                }
            }
        })
        // All three listeners repeat the same colour check, so any of the inputs can switch the
        // button's state.
        cb_agreement.setOnCheckedChangeListener { _, isChecked ->
            isCheck = isChecked
            if (isPhone!! && isCode!! && isCheck!!) {
                btn_login.setBackgroundResource(R.drawable.shape_solid_ff8812_corners_25)
            } else {
                btn_login.setBackgroundResource(R.drawable.shape_solid_e5e5e5_coners_25)
            }
        }
        btn_login.onClick {
            // Checks run in order: empty phone, empty code, unticked box, then the two stored
            // agreement flags. If either stored flag is false, login does not run and the
            // agreement screen opens instead.
            when {
                edt_phone.text.toString() == "" -> showToast("请输入手机号")
                edt_code.text.toString() == "" -> showToast("请输入验证码")
                !cb_agreement.isChecked -> showToast("请阅读并勾选《用户协议》《隐私政策》")
                mAgreement && mChildrenAgreement -> codeLogin(edt_phone.text.toString(), edt_code.text.toString())
                else -> {
                    startActivity<UserAgreementActivity>("status" to 0)
                    overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                }
            }
        }
        //获取验证码
        tv_name.onClick {
            // Only an empty field is rejected here; the 11-character rule is not applied before
            // the captcha is requested.
            if (edt_phone.text.toString() == "") showToast("请输入手机号") else fetchCaptcha(edt_phone.text.toString())
        }
        //跳到账号登录页
        tv_codeLogin.onClick {
            startActivity<PadUserLoginActivity>()
            overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
        }
        //清除手机号输入框
        iv_clean.onClick {
            edt_phone.setText("")
        }
    }


    override fun layoutId(): Int {
        return R.layout.activity_code_login
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelLoading()
        // Calls the timer's finish hook when the screen is destroyed, after the loading dialog is
        // dismissed.
        mCountDownTimerUtils.onFinish()
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    override fun updateVerifyCode() {
        // Fetches a fresh captcha for whatever phone is currently typed and replaces the image in
        // the dialog that is already open.
        LXHttpHelper.fetchCaptcha(
                edt_phone.text.toString(), {
            verify.setVerifyCodeImg(it.image, this)
        }, {
            showToast(this)
        }
        )
    }

    inner class PolicyAdapter : BaseQuickAdapter<BeanPolicyData, BaseViewHolder>(R.layout.item_login_policy) {
        override fun convert(helper: BaseViewHolder, item: BeanPolicyData?) {
            // Wraps each policy title in 《》 to show it as a document name.
            helper.setText(R.id.tv_loginPolicy, "《" + item?.title + "》")
        }
    }
}
