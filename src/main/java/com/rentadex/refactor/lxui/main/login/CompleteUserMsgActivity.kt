/*
 * Completes a registration: it takes the mobile number and verification code from the launching
 * intent, collects a password typed twice, a name and a grade, and sends them through
 * LXHttpHelper.userRegister. initData fetches the grade titles into mGradeArray, and the picker
 * reads that array. The picker writes the chosen index to mGrade and the title to tv_chooseClass.
 * Three text watchers keep validity flags that only change the finish button's background, while
 * the finish click checks every field again on its own. On success the returned auth cookie and
 * profile values are saved, and LXMainActivity or OrganMainActivity is opened depending on
 * isOrgan.
 */
package com.rentadex.refactor.lxui.main.login

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import com.bigkoo.pickerview.OptionsPickerView
import com.common.AppData
import com.common.base.BaseActivity
import com.common.util.SPUtils
import com.common.util.SPUtilsOld
import com.rentadex.R
import com.rentadex.refactor.lxui.main.LXMainActivity
import com.rentadex.refactor.lxui.main.OrganMainActivity
import com.ralrodor.bean.BeanChooseGrade
import com.ralrodor.bean.BeanRegistData
import com.ralrodor.lx100.LXHttpHelper

import kotlinx.android.synthetic.main.activity_complete_user_msg.*
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

//完善用户信息
class CompleteUserMsgActivity : BaseActivity() {
    /**
     * Set by checkIntent together with mCode; userRegister uses both with !!, so they must be
     * non-null by the time the finish button passes validation.
     */
    var mMobile: String? = ""
    private var mCode: String? = ""
    /**
     * Zero-based index into mGradeArray; it preselects the picker row and is sent as mGrade+1, so
     * picking the third title (index 2) sends 3.
     */
    private var mGrade: Int = 0
    /**
     * Each flag is updated only by its own field's watcher; the button gets the solid background
     * only while all three are true.
     */
    private var isPassword: Boolean? = false
    private var isAgainPwd: Boolean? = false
    private var isName: Boolean? = false
    /**
     * Flat list of grade titles from every group in the grade response; it stays empty until the
     * request succeeds, and the picker then has no rows.
     */
    private var mGradeArray: Array<String> = arrayOf()
    /**
     * Delegated to SPUtilsOld under the key "is_organ" with 0 as the default; 0 routes a
     * successful registration to LXMainActivity, and any other value routes it to
     * OrganMainActivity.
     */
    private var isOrgan by SPUtilsOld("is_organ", 0)

    override fun layoutId() = R.layout.activity_complete_user_msg

    override fun initActivityView() {
    }

    override fun initData() {
        getAllGradeList()
    }

    override fun initListener() {
        //密码
        edt_password.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Lengths 6 to 17 inclusive count as valid: 5 characters gives false, 17 gives
                // true, 18 gives false. Whether the two passwords match is checked only in the
                // finish click.
                isPassword = edt_password.text.toString().length >= 6 && edt_password.text.toString().length <= 17
                if (isPassword!! && isAgainPwd!! && isName!!) {
                    btn_finish.setBackgroundResource(R.drawable.shape_solid_ff7a32_corners_8)
                } else {
                    btn_finish.setBackgroundResource(R.drawable.shape_solid_59ff7a32_corners_8)
                }

            }
        })
        //重复新密码
        edt_againPwd.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isAgainPwd = edt_againPwd.text.toString().length >= 6 && edt_againPwd.text.toString().length <= 17
                if (isPassword!! && isAgainPwd!! && isName!!) {
                    btn_finish.setBackgroundResource(R.drawable.shape_solid_ff7a32_corners_8)
                } else {
                    btn_finish.setBackgroundResource(R.drawable.shape_solid_59ff7a32_corners_8)
                }
            }
        })
        //姓名
        edt_name.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any non-empty text, even only spaces, marks the name as filled.
                isName = edt_name.text.toString() != ""
                if (isPassword!! && isAgainPwd!! && isName!!) {
                    btn_finish.setBackgroundResource(R.drawable.shape_solid_ff7a32_corners_8)
                } else {
                    btn_finish.setBackgroundResource(R.drawable.shape_solid_59ff7a32_corners_8)
                }
            }
        })
        //新密码 密码是否可见
        cb_showPwd.setOnCheckedChangeListener { _, isChecked ->
            edt_password.clearFocus()
            // Swapping the transformation method shows or masks the text already typed without
            // changing it.
            if (isChecked) {
                edt_password.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                edt_password.transformationMethod = PasswordTransformationMethod.getInstance()
            }

        }
        //重复输入新密码 密码是否可见
        cb_showAgainPwd.setOnCheckedChangeListener { _, isChecked ->
            edt_againPwd.clearFocus()
            if (isChecked) {
                edt_againPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                edt_againPwd.transformationMethod = PasswordTransformationMethod.getInstance()
            }

        }
        //选择年级
        tv_chooseClass.onClick {
            // The keyboard is hidden first so it does not cover the picker.
            hideKeyboard()
            chooseClassDialog()
        }
        //完成按钮
        btn_finish.onClick {
            // Checks run in order and only the first failing one shows a toast, so an empty
            // password is reported before a mismatch and a mismatch before a missing name.
            when {
                edt_password.text.toString() == "" -> showToast("请输入密码")
                edt_againPwd.text.toString() == "" -> showToast("请再次输入密码")
                edt_againPwd.text.toString() != edt_password.text.toString() -> showToast("两次密码输入不一致，请重新输入")
                else -> {
                    val psw = edt_againPwd.text.toString()
                    when {
                        edt_name.text.toString() == "" -> showToast("请输入姓名")
                        // If the label still shows its placeholder or is empty, no grade has been
                        // picked.
                        tv_chooseClass.text.toString() == "请选择年级" || tv_chooseClass.text.toString() == "" -> showToast(
                                "请选择年级")
                        else -> userRegister(edt_name.text.toString(),psw,tv_chooseClass.text.toString())
                    }
                }
            }
        }
    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    /**
     * Without extras, mMobile and mCode keep their initial empty strings; a bundle that lacks one
     * of the keys sets that field to null.
     */
    override fun checkIntent(intent: Intent) {
        val bundle = intent.extras
        if (bundle != null) {
            mMobile = bundle.getString("mobile")
            mCode = bundle.getString("yzm")
        }
    }
    //选择年级dialog
    private fun chooseClassDialog() {
        val personCardPickerView = OptionsPickerView.Builder(this) { options1: Int, _: Int, _: Int, _: View? ->
            if (options1 in mGradeArray.indices) {
                mGrade = options1
                tv_chooseClass.text = mGradeArray[options1]
            }
        }.setTitleText("选择年级")//标题
                .setDividerColor(Color.GRAY)//设置分割线的颜色
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setContentTextSize(21)//设置滚轮文字大小
                .setOutSideCancelable(false)//设置外部是否可点击
                .build<Any>()
        personCardPickerView.setDialogOutSideCancelable(true)
        // Preselects the last chosen index, so reopening the picker starts on the current grade.
        personCardPickerView.setSelectOptions(mGrade)
        personCardPickerView.setPicker(mGradeArray.toList())//设置年级数据
        personCardPickerView.show()
    }
    //获取所有年级
    private fun getAllGradeList() {
        // The titles of every group's list are appended group by group, so groups [A,B] and [C]
        // give [A,B,C]. An empty data list keeps the previous array.
        LXHttpHelper.getAllGradeList(success = { bean: BeanChooseGrade ->
            if (bean.data.isNotEmpty()) {
                val mutableList = mutableListOf<String>()
                mutableList.clear()
                for (i in 0 until bean.data.size) {
                    val beanGrade = bean.data[i]
                    for (j in 0 until beanGrade.list.size) {
                        mutableList.add(beanGrade.list[j].title)
                    }
                }
                mGradeArray = mutableList.toTypedArray()
            }
        }, failed = {
            showToast(this)
        })
    }

    private fun hideKeyboard() {
        //隐藏键盘
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Skipped when the window already asks for a hidden keyboard; without a focused view there
        // is no window token to hide it from.
        if (window.attributes.softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (currentFocus != null)
                imm.hideSoftInputFromWindow(currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
    //注册
    private fun userRegister(name: String, pwd: String, grade: String) {
        val phoneVersion = Build.VERSION.RELEASE //Android系统版本号
        val phoneModel = Build.MODEL//手机型号
        val phoneBrand = Build.BRAND//手机品牌
        // Brand, model and Android release are joined into one device description string that is
        // sent with the registration.
        val deviceInfo = "手机品牌：$phoneBrand/手机型号：$phoneModel/android版本:$phoneVersion"
        // The grade is sent one-based as mGrade+1, while the label text passed in as grade is only
        // stored locally after success. The three empty strings are passed as they are.
        LXHttpHelper.userRegister(mMobile!!, mCode!!, name, pwd,mGrade+1, AppData.Token, deviceInfo, "","","",
                success = { bean: BeanRegistData ->
                    //登录注册成功
                    val cookie = SPUtils("auth_cookie", "")
                    cookie.save("auth_cookie",bean.auth_cookie)
                    //保存oldhttp登录信息
                    val cookieField = SPUtilsOld("auth_cookie", "")
                    cookieField.save("auth_cookie",bean.auth_cookie)
                    val stu_grade = SPUtilsOld("stu_grade", "")
                    stu_grade.save("stu_grade",grade)
                    val stu_name = SPUtilsOld("name", "")
                    stu_name.save("name",name)
                    val mobilePhone = SPUtilsOld("user", "")
                    mobilePhone.save("user",mMobile!!)

                    showToast("信息已完善")
                    if (isOrgan==0){
                        // Both branches use the same transition, and finish() afterwards removes
                        // this screen so Back does not return to it.
                        startActivity<LXMainActivity>()
                        overridePendingTransition( com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                    } else {
                        startActivity<OrganMainActivity>()
                        overridePendingTransition( com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                    }
                    finish()
                },
                failed = {
                    showToast(this)
                }
        )
    }
}
