/*
 * Lets the user pick a gender from a radio group and reports it as 0, 1 or 2 to a listener held in
 * the companion object. The "gender" extra preselects a button. On tablets the content is narrowed
 * to 30% of the screen width. The companion's getGender must be called before confirm is pressed,
 * because the listener is lateinit.
 */
package com.taltarex.pad

import android.content.Intent
import com.blankj.utilcode.util.ScreenUtils
import com.common.base.BaseActivity
import com.common.util.SystemUtil
import com.taltarex.R
import kotlinx.android.synthetic.main.activity_user_gender.*
import org.jetbrains.anko.sdk27.coroutines.onClick

class UserGenderActivity : BaseActivity() {

    private var mGender = 0

    override fun layoutId(): Int {
        return R.layout.activity_user_gender
    }

    override fun checkIntent(intent: Intent) {
        // Any value other than 1 or 2, including 0, preselects the secret button.
        mGender = intent.extras?.getInt("gender")!!
        rg_gender.check(
            if (mGender == 0) {
                R.id.rb_secret //保密
            } else if (mGender == 1) {
                R.id.rb_boy
            } else if (mGender == 2) {
                R.id.rb_girl
            } else {
                R.id.rb_secret //保密
            }
        )
    }

    override fun initActivityView() {
        if (SystemUtil.isPad(this)){
            constraint_gender.layoutParams.width = (ScreenUtils.getScreenWidth() * 0.3).toInt()
        }
    }

    override fun initData() {

    }

    override fun initListener() {
        cancel.onClick {
            finish()
        }
        yes.onClick {
            // Every button other than secret or boy maps to 2, so only 0, 1 or 2 is ever reported.
            mGender = when (rg_gender.checkedRadioButtonId) {
                R.id.rb_secret -> {
                    0
                }
                R.id.rb_boy -> {
                    1
                }
                else -> {
                    2
                }
            }
            mUserGender.getGender(mGender)
            finish()
        }

    }

    override fun onNetworkDisconnected() {

    }

    override fun onNetworkReConnected() {

    }

    interface IOnGetUserGender {
        fun getGender(gender: Int)
    }

    companion object {
        /**
         * The listener is static, so it is shared by all instances, and the last call to getGender
         * replaces any earlier one.
         */
        private lateinit var mUserGender: IOnGetUserGender

        fun getGender(mUserGender: IOnGetUserGender) {
            this.mUserGender = mUserGender
        }
    }
}
