/*
 * Runs a login screen that signs users in with a phone number and a code sent to that phone.
 * Tapping tv_name fetches an image captcha and shows it in VerifyCodeDialogFragment; the dialog
 * calls back checkVerifyCode, which checks the captcha and then requests the phone code, starting
 * a 60-second countdown. The isPhone, isCode and isCheck flags are shared by the two text watchers
 * and the agreement checkbox, and they set the login button's colour. A successful codeLogin saves
 * session values to preferences, puts the account at the front of a stored account list, and
 * routes by is_organ.
 */
package com.rentadex.refactor.lxui.main.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.DefaultItemAnimator

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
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

/**
 * Registers this screen under this path so it can be opened through ARouter by path string.
 */
@Route(path = "/Login/CodeLoginActivity")
class CodeLoginActivity : BaseActivity(), VerifyCodeDialogFragment.IVerifyCodeOnClickListener {
    /**
     * Comes from the launch extras. It is forwarded to the main screen, and when it equals 1 the
     * alternative-login links are hidden.
     */
    var exchangeTag = 0
    private var mTsLogin = 0
    /**
     * Lazy, so tv_name is looked up only on first use, after the layout exists. It counts 60000 ms
     * in 1000 ms ticks on the same view that requests the code.
     */
    private val mCountDownTimerUtils: CountDownTimerUtils by lazy {
        CountDownTimerUtils(tv_name, 60000, 1000)
    }
    /**
     * Both stored agreement flags must be true before the login button calls codeLogin. Otherwise
     * the agreement screen opens instead.
     */
    private var mAgreement by SPUtilsOld(Constants.AGREEMENT.AGREEMENT_STATUS, false)
    private var mChildrenAgreement by SPUtilsOld(Constants.AGREEMENT.IS_Child_AGREEMENT, false)
    private val loadingDialog: MyDialog by lazy { MyDialog(this) }

    /**
     * Declared nullable, but the shown code only ever assigns Boolean results, so the `!!` checks
     * below never meet null.
     */
    private var isPhone: Boolean? = false
    private var isCode: Boolean? = false
    private var isCheck: Boolean? = false
    private var authCookie: String = ""
    /**
     * Stays 1 only when the activity has no extras. With extras, Bundle.getInt returns 0 for a
     * missing key.
     */
    private var mAccountsManage = 1
    private var dhCode: String = ""

    /**
     * Refers to VerifyCodeDialogFragment itself, not an instance. newInstance and setVerifyCodeImg
     * are called on it.
     */
    private val verify by lazy { VerifyCodeDialogFragment }

    /**
     * Read through SPUtils rather than SPUtilsOld and sent with every codeLogin request.
     */
    private val deviceToken by SPUtils("device_token", "")

    private fun cancelLoading() {
        loadingDialog.cancelProgressDialog()
    }

    /**
     * The stored list is JSON objects joined by commas with no outer brackets. It is wrapped in []
     * to parse, the first entry with a matching phone is dropped, and the result is re-serialised
     * with its brackets stripped. Example: `{"phone":"1"},{"phone":"2"}` with phone "2" gives
     * `{"phone":"1"}`. Removing the only entry turns "[]" into "". If the phone text appears
     * nowhere, the input is returned without parsing.
     */
    private fun withoutAccount(accounts: String, phone: String): String {
        if (!accounts.contains(phone)) return accounts
        val gson = GsonBuilder().registerTypeAdapterFactory(GsonTypeAdapterFactory()).create()
        val listType = object : TypeToken<List<BeanAccountsMessage>>() {}.type
        // The cast relies on Gson building an ArrayList for a List type, which allows removeAt.
        val list = gson.fromJson<Any>("[$accounts]", listType) as MutableList<BeanAccountsMessage>
        val index = list.indexOfFirst { it.phone?.equals(phone) == true }
        if (index >= 0) list.removeAt(index)
        return Gson().toJson(list).replace("[", "").replace("]", "")
    }

    /**
     * Both branches send the same request. On success, the captcha the user typed is passed on as
     * the yzm argument of getLoginCode.
     */
    private fun checkCaptcha(check_id: String, captcha: String) {
        val phone = edt_phone.text.toString()
        val accountData = SPUtilsOld("accountData", "").get("accountData", "")
        if (accountData.contains(phone)) {
            val gson = GsonBuilder().registerTypeAdapterFactory(GsonTypeAdapterFactory()).create()
            val listType = object : TypeToken<List<BeanAccountsMessage>>() {}.type
            val list = gson.fromJson<Any>("[$accountData]", listType) as MutableList<BeanAccountsMessage>
            if (list.isNotEmpty()) {
                for (i in 0 until list.size) {
                    if (list[i].phone?.equals(phone) == true) {
                        list.remove(list[i])
                        break
                    }
                }
            }
            // Strips the array brackets to give the bracketless, comma-joined format. The saved
            // list itself is rewritten only after a successful login.
            val str = Gson().toJson(list).replace("[", "").replace("]", "")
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
     * The server code chooses the outcome: 200 means logged in, 300 means the profile must be
     * completed, and any other value shows desc as a toast. The loading dialog is shown first and
     * closed at the start of the success callback.
     */
    private fun codeLogin(mobile: String, yzm: String) {
        showLoading()
        PGHttpHelper.codeLogin(mobile, yzm, "app_an", deviceToken, dhCode, {
            cancelLoading()
            when (it.code) {
                200 -> {
                    authCookie = it.data.auth_cookie
                    // The cookie is written to both preference stores, so code reading either
                    // store finds it.
                    SPUtils("auth_cookie", "").save("auth_cookie", it.data.auth_cookie)
                    SPUtilsOld(
                            "auth_cookie", "").save("auth_cookie", it.data.auth_cookie)
                    SPUtilsOld("uid", "").save("uid", it.data.uid.toString())
                    SPUtilsOld("name", "").save("name", it.data.name)
                    SPUtilsOld("user", "").save("user", mobile)
                    SPUtilsOld("stu_phone", "").save("stu_phone", mobile)
                    SPUtilsOld("is_organ", 0).save("is_organ", it.data.is_organ)
                    SPUtilsOld("LoginTag", "").save("LoginTag", "code")
                    AppData.is_organ = it.data.is_organ
                    // The profile is fetched for the avatar URL. Account-list update, navigation
                    // and finish all wait for this call. If it fails, the session values above are
                    // already saved but the screen stays open.
                    PGHttpHelper.getMineData({ bean ->
                        val newObject = JSONObject()
                        newObject.put("cookie", it.data.auth_cookie)//认证cookie
                        newObject.put("phone", mobile)//手机号
                        newObject.put("uid", it.data.uid.toString())
                        newObject.put("user", mobile)//用户名
                        newObject.put("name", it.data.name)
                        newObject.put("img", bean.base_info.avator_middle)
                        // Removes any older record for this mobile before prepending the new one,
                        // so the list has no duplicate and the latest login is first. Example:
                        // stored "A,B" where B has this mobile becomes "{new},A".
                        val accountsData = withoutAccount(SPUtilsOld(
                                "accountData",
                                "").get("accountData", ""), mobile)
                        if (accountsData != "") {
                            SPUtilsOld("accountData",
                                    "").save("accountData", "$newObject,$accountsData")
                        } else {
                            SPUtilsOld("accountData", "").save("accountData", "$newObject")
                        }

                        // is_organ 0 opens the main screen at position 2. Any other value opens
                        // the organisation home.
                        if (it.data.is_organ == 0) {//学生
                            val bundle = Bundle()
                            bundle.putInt("position", 2)
                            bundle.putInt("exchangeTag", exchangeTag)
                            // CLEAR_TASK together with NEW_TASK empties the back stack, so
                            // pressing back cannot return to this login screen.
                            ARouter.getInstance()
                                    .build("/Main/LXMainActivity")
                                    .with(bundle)
                                    .withFlags(
                                            Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(
                                            Intent.FLAG_ACTIVITY_NEW_TASK).navigation()
                        } else {//机构
                            startActivity<OrganMainActivity>()
                            overridePendingTransition(com.common.R.anim.slide_left_in,
                                    com.common.R.anim.fade_out_long_animation)
                        }
                        finish()
                    }, { msg ->
                        showToast(msg)
                    })
                }
                // Mobile and yzm are forwarded so the profile-completion screen can finish the
                // login with the same code.
                300 -> {
                    startActivity<CompleteUserMsgActivity>(Pair("mobile", mobile),
                            Pair("yzm", yzm))
                    overridePendingTransition(com.common.R.anim.slide_left_in,
                            com.common.R.anim.fade_out_long_animation)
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
     * check_id and image go into a new dialog. The dialog later returns check_id through
     * checkVerifyCode.
     */
    private fun fetchCaptcha(username: String) {
        LXHttpHelper.fetchCaptcha(username, {
            val fragment = verify.newInstance(it.check_id, it.image)
            fragment.show(supportFragmentManager, "VerifyCodeDialogFragment")
        }, {
            showToast(this)
        })
    }

    /**
     * The countdown starts only when the server answers 200, so a refused request leaves tv_name
     * usable.
     */
    private fun getLoginCode(phone: String, yzm: String) {
        PGHttpHelper.getLoginCode(phone, yzm, {
            if (it.code == 200) {
                showToast("验证码已发送")
                //发送验证码成功开始计时倒计时
                mCountDownTimerUtils.start()
            } else {
                showToast(it.desc)
            }
        }, { msg ->
            showToast(msg)
        })
    }

    /**
     * The list is set up only after the response arrives. The click handler indexes the same
     * policyData list given to the adapter, so position maps to the tapped title and URL.
     */
    private fun loginPolicyAgreement() {
        PGHttpHelper.aboutUsAgreement({
            val adapter = PolicyAdapter()
            val manager = FlowLayoutManager(this, true)
            rv_loginPolicy.layoutManager = manager
            rv_loginPolicy.itemAnimator = DefaultItemAnimator()
            adapter.openLoadAnimation(1)
            rv_loginPolicy.adapter = adapter
            adapter.setNewData(it.policyData)
            adapter.setOnItemClickListener { _, _, position ->
                startActivity<PublicWebViewActivity>(
                        Pair("title", it.policyData[position].title),
                        Pair("url", it.policyData[position].view_url))
                overridePendingTransition(com.common.R.anim.slide_left_in,
                        com.common.R.anim.fade_out_long_animation)
            }
        }, {
            showToast(it)
        })
    }

    private fun showLoading() {
        loadingDialog.buildProgressDialog()
    }

    /**
     * Repeats the three-flag test of the text watchers. It changes only the button background; the
     * click handler runs its own checks.
     */
    private fun onAgreementChecked(isChecked: Boolean) {
        isCheck = isChecked
        if (isPhone!! && isCode!! && isCheck!!) {
            btn_login.setBackgroundResource(R.drawable.shape_solid_ff8812_corners_25)
        } else {
            btn_login.setBackgroundResource(R.drawable.shape_solid_e5e5e5_coners_25)
        }
    }

    /**
     * Bundle.getInt gives 0 for any missing key, so a bundle without accountsManage sets
     * mAccountsManage to 0, not 1.
     */
    override fun checkIntent(intent: Intent) {
        val bundle = intent.extras
        if (bundle != null) {
            mTsLogin = bundle.getInt("ts_login")
            mAccountsManage = bundle.getInt("accountsManage")
            exchangeTag = bundle.getInt("exchangeTag")
            dhCode = bundle?.getString("dhCode").toString()
        }
    }

    override fun checkVerifyCode(checkId: String, code: String) {
        checkCaptcha(checkId, code)
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        // Example: extras with exchangeTag 0 and no accountsManage give 0 and 0, so both links
        // show. With no extras at all, mAccountsManage stays 1 and they are hidden.
        if (exchangeTag != 1 && mAccountsManage != 1) {
            tv_otherLogin.visibility = View.VISIBLE
            tv_codeLogin.visibility = View.VISIBLE
        } else {
            tv_otherLogin.visibility = View.GONE
            tv_codeLogin.visibility = View.GONE
        }

        // Registers this activity as the dialog's listener so checkVerifyCode and updateVerifyCode
        // reach it.
        VerifyCodeDialogFragment.setVerifyCode(this)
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
                // Only the length is tested: exactly 11 characters, with no digit check.
                isPhone = edt_phone.text.toString().length == 11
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
                // Exactly 4 characters turns this flag on; 3 or 5 turn it off.
                isCode = edt_code.text.toString().length == 4
                if (isPhone!! && isCode!! && isCheck!!) {
                    btn_login.setBackgroundResource(R.drawable.shape_solid_ff8812_corners_25)
                } else {
                    btn_login.setBackgroundResource(R.drawable.shape_solid_e5e5e5_coners_25)
                }
            }
        })

        cb_agreement.setOnCheckedChangeListener { _, isChecked ->
            onAgreementChecked(isChecked)
        }

        // Checks run in order: empty phone, empty code, unchecked box, then the stored agreement
        // flags. The 11 and 4 length rules are not applied here, so a 3-character code still
        // reaches codeLogin.
        btn_login.onClick {
            if (edt_phone.text.toString() == "") {
                showToast("请输入手机号")
            } else if (edt_code.text.toString() == "") {
                showToast("请输入验证码")
            } else if (!cb_agreement.isChecked) {
                showToast("请阅读并勾选《用户协议》《隐私政策》")
            } else if (mAgreement && mChildrenAgreement) {
                codeLogin(edt_phone.text.toString(), edt_code.text.toString())
            } else {
                startActivity<UserAgreementActivity>(Pair("status", 0))
                overridePendingTransition(com.common.R.anim.slide_left_in,
                        com.common.R.anim.fade_out_long_animation)
            }
        }

        // Only emptiness is checked before a captcha is fetched, so any non-empty text is sent as
        // the username.
        tv_name.onClick {
            if (edt_phone.text.toString() == "") {
                showToast("请输入手机号")
            } else {
                fetchCaptcha(edt_phone.text.toString())
            }
        }

        tv_codeLogin.onClick {
            //密码登录
            startActivity<UserLoginActivity>()
            overridePendingTransition(com.common.R.anim.slide_left_in,
                    com.common.R.anim.fade_out_long_animation)
        }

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
        // The timer's onFinish is called directly when the screen is destroyed.
        mCountDownTimerUtils.onFinish()
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    /**
     * Called by the dialog to refresh its image. It fetches a new captcha for the current phone
     * text and replaces the image in the dialog already on screen.
     */
    override fun updateVerifyCode() {
        LXHttpHelper.fetchCaptcha(edt_phone.text.toString(), {
            verify.setVerifyCodeImg(it.image, this)
        }, {
            showToast(this)
        })
    }


    /**
     * Wraps each title in 《》 marks. A null item shows as "《null》".
     */
    inner class PolicyAdapter : BaseQuickAdapter<BeanPolicyData, BaseViewHolder>(R.layout.item_login_policy) {
        override fun convert(helper: BaseViewHolder, item: BeanPolicyData?) {
            helper.setText(R.id.tv_loginPolicy, "《${item?.title}》")
        }

    }

}
