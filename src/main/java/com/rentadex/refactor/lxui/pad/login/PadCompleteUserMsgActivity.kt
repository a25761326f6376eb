/*
 * Collects a password (entered twice), a name and a grade for a mobile number that has already
 * been verified, then registers the user with LXHttpHelper. checkIntent reads the mobile number
 * and the "yzm" extra. initData fills mGradeArray from the server, and the grade picker stores the
 * chosen index in mGrade. The finish button checks the inputs in a fixed order before calling
 * userRegister. On success, the returned cookie and profile are saved to both preference stores,
 * and isOrgan decides which main activity opens. Three text watchers share the validity flags,
 * which only change the finish button's background.
 */
package com.rentadex.refactor.lxui.pad.login

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import com.bigkoo.pickerview.OptionsPickerView
import com.blankj.utilcode.util.ScreenUtils
import com.common.AppData
import com.common.base.BaseActivity
import com.common.util.SPUtils
import com.common.util.SPUtilsOld
import com.common.util.SystemUtil
import com.rentadex.R
import com.rentadex.refactor.lxui.pad.PadMainActivity
import com.rentadex.refactor.lxui.pad.PadOrganMainActivity
import com.ralrodor.lx100.LXHttpHelper
import kotlinx.android.synthetic.main.activity_complete_user_msg.*
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

class PadCompleteUserMsgActivity : BaseActivity() {

    /**
     * Zero-based index into mGradeArray of the picked grade. It is sent to the server as mGrade +
     * 1, so the first title becomes 1. The default 0 also makes the picker open on the first
     * entry.
     */
    private var mGrade = 0

    /**
     * Stays empty until getAllGradeList succeeds, so a picker opened earlier shows no options.
     */
    private var mGradeArray: Array<String> = arrayOf()


    /**
     * Set from the "mobile" extra in checkIntent. userRegister dereferences it and mCode with !!,
     * so both must be non-null by then.
     */
    var mMobile: String? = ""
    private var mCode: String? = ""
    //各输入栏是否输入合法
    private var isPassword: Boolean? = false
    private var isAgainPwd: Boolean? = false
    private var isName: Boolean? = false
    //是否为机构展示版
    private var isOrgan by SPUtilsOld("is_organ", 0)
    private val isPadLandscape by SPUtils("isPadLandscape", false)

    /**
     *  选择年级弹窗
     */
    private fun chooseClassDialog() {
        // The listener ignores indices outside mGradeArray, so mGrade and the tv_chooseClass label
        // only change together.
        val pvOptions = OptionsPickerView.Builder(
            this@PadCompleteUserMsgActivity,
            OptionsPickerView.OnOptionsSelectListener { options1, option2, options3, v ->
                if (options1 in mGradeArray.indices) {
                    mGrade = options1
                    tv_chooseClass!!.text = mGradeArray[options1]
                }
            })
            .setTitleText("选择年级")
            .setDividerColor(Color.GRAY)
            .setTextColorCenter(Color.BLACK)
            .setContentTextSize(21)
            .setOutSideCancelable(false)
            .build<String>()
        pvOptions.setDialogOutSideCancelable(true)
        // Preselects the previous choice, so reopening the picker keeps the current grade.
        pvOptions.setSelectOptions(mGrade)
        pvOptions.setPicker(listOf(*mGradeArray))
        pvOptions.show()
    }

    private fun getAllGradeList() {
        // Flattens the nested grade groups in order. For example, groups [A:[一,二], B:[三]] become
        // [一,二,三], so picker positions map directly to mGrade. An empty response keeps the earlier
        // array, and a failure shows a toast.
        LXHttpHelper.getAllGradeList({ data ->
            run {
                if (data.data.isNotEmpty()) {
                    val gradeTitles: MutableList<String> = mutableListOf()
                    gradeTitles.clear()
                    for (i in data.data.indices) {
                        val beanGrade = data.data[i]
                        for (j in beanGrade.list.indices) {
                            gradeTitles.add(beanGrade.list[j].title)
                        }
                    }
                    mGradeArray = gradeTitles.toTypedArray()
                }
            }
        }, { showToast(this) })
    }

    //强制隐藏键盘
    private fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden only when the window's soft-input mode is not already the hidden
        // state and some view has focus, because the window token comes from that view.
        if (window.attributes.softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (currentFocus != null) {
                imm.hideSoftInputFromWindow(
                    currentFocus!!.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }
    }

    /**
     * 用户注册/修改用户信息
     *
     * @param stu_name       学生姓名
     * @param stu_pwd        密码
     * @param stu_grade      学生年级名称
     */
    private fun userRegister(stu_name: String, stu_pwd: String, stu_grade: String) {
        val release = Build.VERSION.RELEASE //获取手机版本
        val model = Build.MODEL
        // A device description built from brand, model and Android release, sent along with the
        // registration.
        val phoneModel = "手机品牌：" + Build.BRAND + "/手机型号：" + model + "/android版本:" + release
        LXHttpHelper.userRegister(
            mMobile!!,
            mCode!!,
            stu_name,
            stu_pwd,
            mGrade + 1,
            AppData.Token,
            phoneModel,
            "",
            "",
            "",
            { data ->
                SPUtils("auth_cookie", "").save("auth_cookie", data.auth_cookie)
                SPUtilsOld("auth_cookie", "").save("auth_cookie", data.auth_cookie)
                SPUtilsOld("stu_grade", "").save("stu_grade", stu_grade)
                SPUtilsOld("name", "").save("name", stu_name)
                SPUtilsOld("user", "").save("user", mMobile!!)
                showToast("信息已完善")
                // Zero opens PadMainActivity with "position" = 2. Anything else opens
                // PadOrganMainActivity. Both use the same transition animation.
                if (isOrgan == 0) {
                    startActivity<PadMainActivity>(
                        "position" to 2
                    )
                    overridePendingTransition(
                        R.anim.slide_left_in,
                        R.anim.fade_out_long_animation
                    )
                } else {
                    startActivity<PadOrganMainActivity>()
                    overridePendingTransition(
                        R.anim.slide_left_in,
                        R.anim.fade_out_long_animation
                    )
                }
                // Closes this screen, so pressing back from the main screen does not return here.
                finish()
            }, { showToast(this) })
    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    override fun layoutId() = R.layout.activity_complete_user_msg

    /**
     * With no extras, both fields keep "". With extras present but a key missing, getString gives
     * null for that field.
     */
    override fun checkIntent(intent: Intent) {
        intent.extras?.run {
            mMobile = getString("mobile")
            mCode = getString("yzm")
        }
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        // On pads, the form is limited to 40% of the app screen width. For example, 1600 px
        // becomes 640 px.
        if (SystemUtil.isPad(this)) { //平板上
            val layoutParams: ViewGroup.LayoutParams =
                mConstraintLayout!!.layoutParams
            layoutParams.width = (ScreenUtils.getAppScreenWidth() * 0.4).toInt()
            mConstraintLayout!!.layoutParams = layoutParams
        }
    }

    override fun initData() {
        getAllGradeList()
    }

    override fun initListener() {
        edt_password.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //6-17位
                isPassword =
                    edt_password!!.text.toString().length >= 6
                            && edt_password!!.text.toString().length <= 17

                // The flags only switch the button between its full and faded background. Tapping
                // is not blocked, because the click handler re-validates the fields on its own.
                if (isPassword!! && isAgainPwd!! && isName!!) {
                    btn_finish!!.setBackgroundResource(R.drawable.shape_solid_ff7a32_corners_8)
                } else {
                    btn_finish!!.setBackgroundResource(R.drawable.shape_solid_59ff7a32_corners_8)
                }
            }
        })
        edt_againPwd.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //6-17位

                isAgainPwd =
                    edt_againPwd!!.text.toString().length >= 6
                            && edt_againPwd!!.text.toString().length <= 17

                if (isPassword!! && isAgainPwd!! && isName!!) {
                    btn_finish!!.setBackgroundResource(R.drawable.shape_solid_ff7a32_corners_8)
                } else {
                    btn_finish!!.setBackgroundResource(R.drawable.shape_solid_59ff7a32_corners_8)
                }
            }
        })
        edt_name.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Any non-empty text counts, including spaces only.
                isName = edt_name!!.text.toString().isNotEmpty()

                if (isPassword!! && isAgainPwd!! && isName!!) {
                    btn_finish!!.setBackgroundResource(R.drawable.shape_solid_ff7a32_corners_8)
                } else {
                    btn_finish!!.setBackgroundResource(R.drawable.shape_solid_59ff7a32_corners_8)
                }
            }
        })

        // Focus is cleared before the transformation method is swapped, matching the note about
        // the cursor.
        cb_showPwd.setOnCheckedChangeListener { buttonView, isChecked ->
            edt_password.clearFocus()  //防止光标乱置
            if (isChecked) {
                //显示密码输入框
                edt_password.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()// 密码可见明文。
            } else {
                //隐藏密码输入框
                edt_password.transformationMethod =
                    PasswordTransformationMethod.getInstance()//密码不可见，用圆点代替
            }
        }

        cb_showAgainPwd.setOnCheckedChangeListener { buttonView, isChecked ->
            edt_againPwd.clearFocus()  //防止光标乱置
            if (isChecked) {
                //显示密码输入框
                edt_againPwd.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()// 密码可见明文。
            } else {
                //隐藏密码输入框
                edt_againPwd.transformationMethod =
                    PasswordTransformationMethod.getInstance()//密码不可见，用圆点代替
            }
        }

        tv_chooseClass.onClick {

            // The keyboard is hidden first so it does not cover the picker.
            hideKeyboard()
            chooseClassDialog()
        }

        //完成 按钮
        btn_finish.onClick {
            // The checks run in order: empty password, empty confirmation, mismatch, empty name,
            // then missing grade. The first failure shows its toast and stops. The 6–17 length
            // rule is not applied here.
            if (edt_password.text.toString() == "") {
                showToast("请输入密码")
            } else if (edt_againPwd.text.toString() == "") {
                showToast("请再次输入密码")
            } else if (edt_againPwd.text.toString() != edt_password.text.toString()) {
                showToast("两次密码输入不一致，请重新输入")
            } else {
                // Taken from the confirmation field, which by this point equals the password.
                val pwd = edt_againPwd.text.toString()
                if (edt_name.text.toString() == "") {
                    showToast("请输入姓名")
                } else if (tv_chooseClass.text.toString() == "请选择年级" || tv_chooseClass.text.toString() == "") {
                    showToast("请选择年级")
                } else {
                    // The displayed grade title is passed only for local storage. The server
                    // receives mGrade + 1 instead.
                    userRegister(edt_name.text.toString(), pwd, tv_chooseClass.text.toString())
                }
            }
        }
    }

}
