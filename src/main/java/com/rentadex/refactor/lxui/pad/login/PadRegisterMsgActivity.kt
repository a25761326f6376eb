/*
 * Collects a new user's name, grade and address on a pad-sized form and submits them along with
 * the phone number, password and code taken from the launching intent. When data loads, the grade
 * list is fetched and flattened into a title array that the picker dialog indexes. The address
 * comes from a picker callback. The finish button checks the fields in order, then userRegister
 * sends the request. On success it stores the auth cookie, reports the device token through
 * updateDeviceToken, saves profile values and opens the main screen chosen by the is_organ value.
 */
package com.rentadex.refactor.lxui.pad.login

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import com.bigkoo.pickerview.OptionsPickerView
import com.blankj.utilcode.util.ScreenUtils
import com.common.AppData
import com.common.base.BaseActivity
import com.common.manager.AddressManager
import com.common.manager.BeanChoseAddress
import com.common.util.SPUtils
import com.common.util.SPUtilsOld
import com.common.util.SystemUtil
import com.rentadex.R
import com.rentadex.refactor.lxui.pad.PadMainActivity
import com.rentadex.refactor.lxui.pad.PadOrganMainActivity
import com.ralrodor.bean.BeanGrade
import com.ralrodor.lx100.LXHttpHelper
import com.ralrodor.pangu.PGHttpHelper
import kotlinx.android.synthetic.main.activity_regist_complete_msg.*
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

class PadRegisterMsgActivity : BaseActivity() {
    private var mMobile: String? = ""
    private var mPwd: String? = ""
    private var mCode: String? = ""
    /**
     * Filled only by a successful userRegister, and read afterwards by updateDeviceToken.
     */
    private var authCookie = ""
    private var gradeArray:Array<String> = arrayOf()
    /**
     * Index into gradeArray of the picked grade, or -1 while nothing is picked.
     */
    private var mGrade = -1
    private var isName: Boolean? = false
    /**
     * Delegated value under "is_organ", default 0; after registration, 0 routes to PadMainActivity
     * and any other value routes to PadOrganMainActivity.
     */
    private var isOrgan by SPUtilsOld("is_organ", 0)
    private val mIsOrgan by SPUtilsOld("is_organ", 0)
    private val isPadLandscape by SPUtils("isPadLandscape", false)
    var beanChoseAddress: BeanChoseAddress? = null
    /**
     * userRegister dereferences mMobile and mCode with !!, and the click handler does the same for
     * mPwd, so the launching intent must carry "phone_num", "password" and "code".
     */
    override fun checkIntent(intent: Intent) {
        intent.extras?.let {
            mMobile = it.getString("phone_num")
            mPwd = it.getString("password")
            mCode = it.getString("code")
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_regist_complete_msg

    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        // On a pad the form is narrowed to 40% of the app screen width; for example, a width of
        // 2000 px gives 800 px.
        if (SystemUtil.isPad(this)) {
            val paramsReg: ViewGroup.LayoutParams = constraint_registerMsg.layoutParams
            paramsReg.width = (ScreenUtils.getAppScreenWidth() * 0.4).toInt()
            constraint_registerMsg!!.layoutParams = paramsReg
        }
        tv_tips.text = "以下信息请认真填写，如需修改请联系客服"
    }


    override fun initListener() {
        edt_name.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This only switches the button between its orange and grey backgrounds; the click
                // handler checks the name again itself.
                isName = edt_name.text.toString() != ""
                if (isName!!){
                    btn_finishRegist.setBackgroundResource(R.drawable.shape_solid_ff8812_corners_25)
                }else{
                    btn_finishRegist.setBackgroundResource(R.drawable.shape_solid_e5e5e5_coners_25)

                }
            }
        })
        //选择年级
        tv_chooseGrade.onClick {
            hideKeyboard()
            chooseGradeDialog()
        }
        //选择地址
        tv_chooseAddress.onClick {
            hideKeyboard()
            AddressManager.getPic(this@PadRegisterMsgActivity,"","","") {
                beanChoseAddress = it
                tv_chooseAddress.text = beanChoseAddress!!.address

            }
        }
        //完成注册
        btn_finishRegist.onClick {
            // The checks run in order name, address, grade, and only the first failure is shown;
            // the "请选择" placeholder text counts as unset.
            when {
                edt_name.text.toString() == "" -> showToast("请输入姓名")
                tv_chooseAddress.text.toString() == "" || tv_chooseAddress.text.toString() == "请选择" -> showToast("请选择地址")
                tv_chooseGrade.text.toString() == "" || tv_chooseGrade.text.toString() == "请选择" -> showToast("请选择年级")
                else -> {
                    userRegister(edt_name.text.toString(), mPwd!!)
                }
            }
        }

    }

    override fun initData() {
       getGradeList()
    }

    override fun onNetworkDisconnected() {}
    override fun onNetworkReConnected() {}

    /**
     * 选择年级
     */
    private fun chooseGradeDialog() {
        val pvOptions =
                OptionsPickerView.Builder(this) { options1, option2, options3, v ->//选中option后回调
                    if (options1 in gradeArray.indices) {
                        val text = gradeArray.get(options1)//单选哪一项
                        mGrade = options1
                        tv_chooseGrade.text = text
                    }
                }.setTitleText("选择年级").setDividerColor(Color.GRAY).setTextColorCenter(Color.BLACK)
                        .setContentTextSize(21).setOutSideCancelable(false).build<Any>()
        pvOptions.setDialogOutSideCancelable(true)
        // Preselects the last pick; on the first open the value passed is -1.
        pvOptions.setSelectOptions(mGrade)
        pvOptions.setPicker(gradeArray.toList())
        pvOptions.show()
    }



    private fun getGradeList() {
        LXHttpHelper.getAllGradeList({
            if (it.data.isNotEmpty()) {
                val titleList = ArrayList<String>()
                titleList.clear()
                // Each BeanGrade holds a nested list, and all titles go into one flat array, so a
                // picker index counts across every group.
                for (itList in it.data) {
                    val detailList = itList as BeanGrade
                    for (itemList in detailList.list) {
                        titleList.add(itemList.title)
                    }
                }
                gradeArray = titleList.toTypedArray()
            } else {
                showToast("暂无年级数据")
            }
        }, {
            showToast(this)
        })
    }

    private fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard only if the window's soft-input state is not already hidden and some
        // view has focus to give a window token.
        if (window.attributes.softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (currentFocus != null)
                imm.hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * 上报设备deviceToken
     */
    private fun updateDeviceToken() {

        val deviceToken = SPUtils("device_token", "").get("device_token", "")
        val mOrderKey = SPUtils("order_key", 0).get("order_key", 0)

        // Relies on authCookie having been set by userRegister. A code of 200 stores the returned
        // order_key, a code of 600 closes this activity, and other codes change nothing.
        PGHttpHelper.updateDeviceToken(authCookie, 1, deviceToken, mOrderKey, {
            when (it.code) {
                200 -> {
                    SPUtils("order_key", "").save("order_key", it.data.order_key)
                }
                600 -> {
                    finish()
                }
                else -> {
                    it.toString()
                }
            }
        }, {
            showToast(it)
        })

    }

    /**
     * 用户注册
     */
    private fun userRegister(name: String, password: String) {
        val RELEASE = Build.VERSION.RELEASE
        val MODEL = Build.MODEL
        // Builds a device description from the brand, model and Android release.
        val deviceInfor = "手机品牌：" + Build.BRAND + "/手机型号：" + MODEL + "/android版本:" + RELEASE

        // The server value is one more than the picker index, so the first title in gradeArray is
        // sent as 1.
        val grade = mGrade + 1
        // Province, city and district come from beanChoseAddress with !!. That object is set only
        // by the address picker callback, which also fills the address label the click handler
        // checks.
        LXHttpHelper.userRegister(mMobile!!, mCode!!, name, password, grade, AppData.Token, deviceInfor,beanChoseAddress?.province!!,beanChoseAddress?.city!!,beanChoseAddress?.distric!!, {
            authCookie = it.auth_cookie
            updateDeviceToken()
            // The cookie is written through both SPUtils and SPUtilsOld under the same key.
            SPUtils("auth_cookie", "").save("auth_cookie", it.auth_cookie)
            SPUtilsOld("auth_cookie", "").save("auth_cookie", it.auth_cookie)
            // Stores the grade's displayed title, not the number sent to the server.
            SPUtilsOld("stu_grade", "").save("stu_grade", tv_chooseGrade.text.toString())
            SPUtilsOld("name", "").save("name", name)
            SPUtilsOld("user", "").save("user", mMobile!!)

            showToast("信息已完善")
            if (isOrgan==0){
                // Opens the student main screen with "position" set to 2.
                startActivity<PadMainActivity>("position" to 2)
                overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
            }else{
                startActivity<PadOrganMainActivity>()
                overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
            }


            // Closes the registration screen once the next screen has been started.
            finish()
        }, {
            showToast(this)
        })

    }



}
