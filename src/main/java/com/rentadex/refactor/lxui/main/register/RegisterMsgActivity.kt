/*
 * Completes a registration by collecting a name, an address and a grade, then submitting them with
 * the phone number, password and code passed in from the previous screen. checkIntent stores those
 * three values, initData loads the grade titles, and the listeners fill the address and grade
 * fields. The finish button validates the fields in order before calling userRegister. On success,
 * userRegister saves the auth cookie and user details, opens a main screen chosen by the stored
 * organ flag, and closes this screen.
 */
package com.rentadex.refactor.lxui.main.register

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import com.bigkoo.pickerview.OptionsPickerView
import com.common.AppData
import com.common.base.BaseActivity
import com.common.manager.AddressManager
import com.common.manager.BeanChoseAddress
import com.common.util.SPUtils
import com.common.util.SPUtilsOld
import com.rentadex.R
import com.rentadex.refactor.lxui.main.LXMainActivity
import com.rentadex.refactor.lxui.main.OrganMainActivity
import com.ralrodor.bean.BeanGrade
import com.ralrodor.lx100.LXHttpHelper
import kotlinx.android.synthetic.main.activity_regist_complete_msg.*
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

class RegisterMsgActivity : BaseActivity() {

    /**
     * Set only by the address picker callback; userRegister dereferences its province, city and
     * district.
     */
    var beanChoseAddress: BeanChoseAddress? = null

    /**
     * Recomputed on every name edit and used only to choose the finish button background, not by
     * the click validation.
     */
    private var isName: Boolean? = false

    private var mMobile: String? = ""
    private var mPwd: String? = ""
    private var mCode: String? = ""

    /**
     * Persisted flag read through the SPUtilsOld delegate with default 0; after registration, 0
     * opens LXMainActivity and any other value opens OrganMainActivity.
     */
    private var isOrgan by SPUtilsOld("is_organ", 0)

    /**
     * Empty until getGradeList succeeds, so the picker has no rows before the grade list loads.
     */
    private var gradeArray = arrayOf<String>()

    /**
     * Index into the flattened gradeArray, -1 until a grade is picked.
     */
    private var mGrade: Int = -1

    override fun checkIntent(intent: Intent) {
        val bundle = intent.extras
        // Without extras, the three fields keep their initial empty strings.
        if (bundle != null) {
            mMobile = bundle.getString("phone_num")
            mPwd = bundle.getString("password")
            mCode = bundle.getString("code")
        }
    }

    override fun layoutId(): Int = R.layout.activity_regist_complete_msg

    override fun initActivityView() {
        tv_tips.text = "以下信息请认真填写，如需修改请联系客服"
    }

    override fun initData() {
        getGradeList()
    }

    override fun onNetworkReConnected() {

    }

    override fun onNetworkDisconnected() {

    }

    override fun initListener() {

        edt_name.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isName = edt_name.text.toString() != ""

                if (isName!!) {
                    btn_finishRegist.setBackgroundResource(R.drawable.shape_solid_ff8812_corners_25)
                } else {
                    btn_finishRegist.setBackgroundResource(R.drawable.shape_solid_e5e5e5_coners_25)
                }
            }

        })

        tv_chooseGrade.onClick {
            hideKeyboard()
            chooseGradeDialog()
        }

        tv_chooseAddress.onClick {
            hideKeyboard()
            AddressManager.getPic(this@RegisterMsgActivity, "", "", "") { checkDistric ->
                beanChoseAddress = checkDistric
                tv_chooseAddress.text = checkDistric.address
            }
        }

        btn_finishRegist.onClick {
            // Checks run in order (name, address, grade); the first failure shows a toast and
            // stops, and only when all pass is the typed name sent with the password from the
            // intent.
            when {
                edt_name.text.toString() == "" -> showToast("请输入姓名")
                // An empty label or the placeholder text both count as no address chosen.
                tv_chooseAddress.text.toString() == "" || tv_chooseAddress.text.toString() == "请选择" -> showToast("请选择地址")
                tv_chooseGrade.text.toString() == "" || tv_chooseGrade.text.toString() == "请选择" -> showToast("请选择年级")
                else -> userRegister(edt_name.text.toString(), mPwd!!)
            }
        }
    }

    private fun chooseGradeDialog() {
        val mPickerView = OptionsPickerView.Builder(this) { options1, _, _, _ ->
            if (options1 in gradeArray.indices) {
                val selectContent = gradeArray[options1]
                mGrade = options1
                tv_chooseGrade.text = selectContent
            }
        }.setTitleText("选择年级")
            .setDividerColor(Color.GRAY)
            .setTextColorCenter(Color.BLACK)
            .setContentTextSize(21)
            .setOutSideCancelable(false)
            .build<String>()

        mPickerView.setDialogOutSideCancelable(true)

        // Preselects the last picked index, so reopening the picker starts on the current grade.
        mPickerView.setSelectOptions(mGrade)//默认选择项

        // Spreads the array into a list because setPicker takes a list.
        mPickerView.setPicker(listOf(*gradeArray))
        mPickerView.show()
    }

    private fun getGradeList() {
        LXHttpHelper.getAllGradeList({ data ->
            if (data.data.isNotEmpty()) {
                val mHomeArrayList = ArrayList<String>()
                mHomeArrayList.clear()
                // Flattens every group's titles in order; groups with 3 and 2 entries give 5
                // titles at indices 0 to 4, so mGrade counts across groups.
                for (i in 0 until data.data.size) {
                    val beanGrade = data.data[i] as BeanGrade
                    for (j in 0 until beanGrade.list.size) {
                        mHomeArrayList.add(beanGrade.list[j].title)
                    }
                }

                // Replaced only on a non-empty response; an empty response leaves the earlier
                // array and just shows a toast.
                gradeArray = mHomeArrayList.toTypedArray()
            } else {
                showToast("暂无年级数据")
            }
        }, {
            showToast(this)
        })
    }

    private fun hideKeyboard() {
        val inputMethodManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Skips hiding when the window's soft-input mode is already set to hidden, and also when
        // nothing has focus.
        if (window.attributes.softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (currentFocus != null)
                inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    private fun userRegister(name: String, password: String) {
        // Builds a device description from the brand, model and Android release, separated by
        // slashes.
        val androidinfo = String().plus("手机品牌：").plus(Build.BRAND) //手机品牌
            .plus("/手机型号：").plus(Build.MODEL) //手机型号
            .plus("/android版本:").plus(Build.VERSION.RELEASE)
        // The grade is sent one-based, so the third title (index 2) goes out as 3.
        LXHttpHelper.userRegister(mMobile!!, mCode!!, name, password, mGrade + 1, AppData.Token, androidinfo, beanChoseAddress?.province!!, beanChoseAddress?.city!!, beanChoseAddress?.distric!!, { data ->
            val auth_cookieSP = SPUtils("auth_cookie", "")
            // The cookie is written through both storage helpers, SPUtils and SPUtilsOld.
            auth_cookieSP.save("auth_cookie", data.auth_cookie)

            val auth_cookieSPOld = SPUtilsOld("auth_cookie", "")
            auth_cookieSPOld.save("auth_cookie", data.auth_cookie)

            // Saves the visible grade title rather than its index, along with the name and phone
            // number.
            SPUtilsOld("stu_grade", "").save("stu_grade", tv_chooseGrade.text.toString())
            SPUtilsOld("name", "").save("name", name)
            SPUtilsOld("user", "").save("user", mMobile!!)

            showToast("信息已完善")

            when (isOrgan) {
                0 -> startActivity<LXMainActivity>()
                else -> startActivity<OrganMainActivity>()
            }

            // Applies the transition right after starting the next screen, then finishes so this
            // screen leaves the back stack.
            overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
            finish()

        }, {
            showToast(this)
        })
    }
}
