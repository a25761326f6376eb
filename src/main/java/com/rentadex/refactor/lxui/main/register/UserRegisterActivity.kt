/*
 * Runs a sign-up screen where the user enters a phone number, an SMS code and a password, ticks
 * the agreement box, then submits. Getting the SMS code has two steps: tapping tv_name fetches an
 * image captcha and shows VerifyCodeDialogFragment, and the activity is registered as that
 * dialog's listener. A passed captcha check then requests the SMS code and starts a countdown.
 * Four flags track field state and recolour the register button whenever one changes. On success
 * the auth cookie and phone number go into preferences, and the stored is_organ value picks which
 * main screen opens.
 */
package com.rentadex.refactor.lxui.main.register

import android.content.Intent
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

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
import com.rentadex.refactor.lxui.main.LXMainActivity
import com.rentadex.refactor.lxui.main.OrganMainActivity
import com.ralrodor.bean.BaseResp
import com.ralrodor.bean.BeanAboutUsAgreement
import com.ralrodor.bean.BeanCaptcha
import com.ralrodor.bean.BeanFetchCaptcha
import com.ralrodor.bean.BeanPolicyData
import com.ralrodor.lx100.LXHttpHelper
import com.ralrodor.pangu.PGHttpHelper

import kotlinx.android.synthetic.main.activity_user_register.*

import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

class UserRegisterActivity :BaseActivity() ,VerifyCodeDialogFragment.IVerifyCodeOnClickListener{
    /**
     * Each flag is true when its input meets its check. They are nullable but only ever set to
     * true or false, which the `!!` reads in the watchers rely on.
     */
    private var isMobile:Boolean? =false
    private var isPassWord:Boolean? =false
    private var isCode:Boolean? =false
    private var isCheck:Boolean? =false
    /**
     * Counts 60000 ms in 1000 ms ticks on tv_name. It is lazy so the view exists before the timer
     * is built, and it is started only after the SMS request succeeds.
     */
    private val mCountDownTimerUtils: CountDownTimerUtils by lazy {
        CountDownTimerUtils(tv_name, 60000, 1000)
    }
    /**
     * These are persisted flags that default to false. Both must be true, or the agreement screen
     * is opened with status 0, both here at start-up and again on register.
     */
    private var mAgreement by SPUtilsOld(Constants.AGREEMENT.AGREEMENT_STATUS,false)
    private var mChildrenAgreement by SPUtilsOld(Constants.AGREEMENT.IS_Child_AGREEMENT,false)

    override fun checkIntent(intent: Intent) {

    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF",true)
        VerifyCodeDialogFragment.setVerifyCode(this)
        if(!mAgreement || !mChildrenAgreement){
            startActivity<UserAgreementActivity>("status" to 0)
            overridePendingTransition(R.anim.slide_left_in, R.anim.fade_out_long_animation)
        }
        tv_tips.text=Html.fromHtml("若超时未收到短信验证码，请联系<font " + "color='#88bbd5'>" + "在线客服" + "</font>，" + "无需重复获取")
        edt_mobile.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Only the length is checked, so "1380013800" (10 chars) keeps the flag false and
                // any 11 characters set it true.
                isMobile=edt_mobile.text.toString().length==11
                // The same four-flag test appears in all four listeners, so the button colour
                // always reflects the latest state of every field. It changes colour only and does
                // not disable the button.
                if(isMobile!!&&isCode!!&&isPassWord!!&&isCheck!!){
                    btn_register.setBackgroundResource(R.drawable.shape_solid_ff8812_corners_25)
                }else{
                    btn_register.setBackgroundResource(R.drawable.shape_solid_e5e5e5_coners_25)
                }
            }

        })
        edt_code.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The code counts as complete at exactly 4 characters.
                isCode=edt_code.text.toString().length==4
                if(isMobile!!&&isCode!!&&isPassWord!!&&isCheck!!){
                    btn_register.setBackgroundResource(R.drawable.shape_solid_ff8812_corners_25)
                }else{
                    btn_register.setBackgroundResource(R.drawable.shape_solid_e5e5e5_coners_25)
                }
            }

        })
        edt_password.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any non-empty password counts.
                isPassWord=edt_password.text.toString()!=""
                if(isMobile!!&&isCode!!&&isPassWord!!&&isCheck!!){
                    btn_register.setBackgroundResource(R.drawable.shape_solid_ff8812_corners_25)
                }else{
                    btn_register.setBackgroundResource(R.drawable.shape_solid_e5e5e5_coners_25)
                }
            }

        })
        cb_agreement.setOnCheckedChangeListener { buttonView, isChecked ->
            isCheck=isChecked
            if(isMobile!!&&isCode!!&&isPassWord!!&&isCheck!!){
                btn_register.setBackgroundResource(R.drawable.shape_solid_ff8812_corners_25)
            }else{
                btn_register.setBackgroundResource(R.drawable.shape_solid_e5e5e5_coners_25)
            }
        }
    }

    override fun initData() {
        registerPolicyAgreement()
    }

    override fun initListener() {
        btn_register.onClick {
            // Checks run in order and the first failure wins. They test only for empty fields and
            // the checkbox, not the 11 or 4 character lengths, so a grey button still submits.
            if(edt_mobile.text.toString()==""){
                showToast("请输入手机号")
            }else if(edt_code.text.toString()==""){
                showToast("请输入验证码")
            }else if(edt_password.text.toString()==""){
                showToast("请输入密码")
            }else if(!cb_agreement.isChecked){
                showToast("请阅读并勾选《用户协议》《隐私政策》")
            }else if(edt_mobile.text.toString()==""){
                showToast("请输入手机号")
            }else if(!mAgreement||!mChildrenAgreement){
                startActivity<UserAgreementActivity>("status" to 0)
                overridePendingTransition(R.anim.slide_left_in, R.anim.fade_out_long_animation)
            }else{
                userRegister(edt_mobile.text.toString(),edt_code.text.toString(),edt_password.text.toString())
            }
        }
        tv_tips.onClick {
           getHolidayMsg()
        }
        // tv_name serves as the "get code" trigger and also shows the countdown.
        tv_name.onClick {
            val mobile= edt_mobile.text.toString()
            if(mobile==""){
                showToast("请输入手机号")
            }else{
                fetchCaptcha(mobile)
            }
        }
        cb_showPwd.setOnCheckedChangeListener { buttonView, isChecked ->
            edt_password.clearFocus()
            if (isChecked){
                edt_password.transformationMethod = HideReturnsTransformationMethod.getInstance()

            }else{
                edt_password.transformationMethod = PasswordTransformationMethod.getInstance()

            }
        }
    }

    override fun layoutId(): Int =R.layout.activity_user_register

    /**
     * A result of is_success "1" requests the SMS code for whatever number is in the field right
     * now, passing the captcha text along. Any other result shows the status description.
     */
    private  fun checkCaptcha(check_id:String, captcha:String){
        LXHttpHelper.checkCaptcha(check_id,captcha,{
            if(it.is_success=="1"){
                getRegisterCode(edt_mobile.text.toString(),captcha)
            }else{
                showToast(it.status.desc)
            }
        },{showToast(this)})
    }

    /**
     * The response supplies check_id and the captcha image. A new dialog instance is created on
     * every tap.
     */
    private fun fetchCaptcha(username:String){
        LXHttpHelper.fetchCaptcha(username, {
            val dialog=verify.newInstance(it.check_id, it.image)
            dialog.show(supportFragmentManager, "VerifyCodeDialogFragment") },
            { showToast(this) })
    }

    /**
     * Fetches a fresh captcha for the current number and replaces only the image in the open
     * dialog.
     */
    override fun updateVerifyCode() {
        LXHttpHelper.fetchCaptcha(edt_mobile.text.toString(), {
            verify.setVerifyCodeImg(it.image,this)
        },
            { showToast(this) })
    }

    override fun checkVerifyCode(checkId: String, code: String) {
       checkCaptcha(checkId,code)
    }

    /**
     * This is the fragment's companion object, used as the factory and image updater.
     */
    private val verify by lazy { VerifyCodeDialogFragment.Companion }

    /**
     * A response code of 200 opens a WeChat chat. Otherwise the server's description is shown.
     */
    private fun getHolidayMsg(){
        PGHttpHelper.holidayMsg({
            if(it.code==200){
                WeChatUtil.openWXChat(this)
            }else{
                showToast(it.desc)
            }
        },{showToast(it)})
    }

    /**
     * The list is set up inside the success callback, so it stays empty until the response
     * arrives. Each click uses its position to index the same policyData list the adapter was
     * given.
     */
    private fun registerPolicyAgreement(){
        PGHttpHelper.aboutUsAgreement({
            val adapter= PolicyAdapter()
            rv_registerPolicy.layoutManager= LinearLayoutManager(this)
            rv_registerPolicy.itemAnimator= DefaultItemAnimator()
            adapter.openLoadAnimation(1)
            rv_registerPolicy.adapter=adapter
            adapter.setNewData(it.policyData)
            adapter.setOnItemClickListener { adapter, view, position ->
                startActivity<PublicWebViewActivity>(
                    "title" to it.policyData[position].title,
                    "url" to it.policyData[position].view_url)
                overridePendingTransition(R.anim.slide_left_in, R.anim.fade_out_long_animation)
            }
        }
            ,{ showToast(it) })
    }
    /**
     * Shows each title in 《》 brackets. A null item renders as "《null》".
     */
    inner class PolicyAdapter :BaseQuickAdapter<BeanPolicyData,BaseViewHolder>(R.layout.item_login_policy){
        override fun convert(helper: BaseViewHolder, item: BeanPolicyData?) {
            helper.setText(R.id.tv_loginPolicy, "《${item?.title}》")
        }

    }

    /**
     * A stored value of 0 sends the user to LXMainActivity after registration, and any other value
     * sends them to OrganMainActivity.
     */
    internal var isOrgan:Int  by SPUtilsOld("is_organ", 0)
    private fun getRegisterCode(phone:String,yzm:String){
        // On code 200 the countdown starts. Otherwise the server description is shown and the
        // timer stays idle.
        PGHttpHelper.getPhoneCode(phone, yzm,0,{
            if(it.code==200){
                showToast("验证码已发送")
                mCountDownTimerUtils.start()
            }else{
                showToast(it.desc)
            }
        },{showToast(it)})
    }
    private fun userRegister(mobile:String,yzm:String,password:String){
        // Builds a device string from brand, model and OS release, joined with "/", which is sent
        // with the registration.
        val release = android.os.Build.VERSION.RELEASE
        val model = android.os.Build.MODEL
        val info="手机品牌：" + android.os.Build.BRAND +
                "/手机型号：" + model +
                "/android版本:" + release
        LXHttpHelper.userRegister(mobile,yzm,"",password,0,AppData.Token,info,"","","", {
            // Assigning these local delegated properties writes through their delegates. The
            // cookie is stored under "auth_cookie" in both the SPUtils and SPUtilsOld stores, and
            // the phone number is saved as both "name" and "user".
            var authCookie: String by SPUtils("auth_cookie", "")
            authCookie=it.auth_cookie
            var auth_cookie by SPUtilsOld("auth_cookie", "")
            auth_cookie = it.auth_cookie
            var name by SPUtilsOld("name", "")
            name = mobile
            var user by SPUtilsOld("user", "")
            user=mobile
            showToast("信息已完善")
            if(isOrgan==0) {
                startActivity<LXMainActivity>()
                overridePendingTransition(R.anim.slide_left_in, R.anim.fade_out_long_animation)
            }else {
                startActivity<OrganMainActivity>()
                overridePendingTransition(R.anim.slide_left_in, R.anim.fade_out_long_animation)
            }
            // Finishing removes this screen, so Back from the main screen does not return to
            // registration.
            finish()
        },{showToast(this)})
    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }
}
