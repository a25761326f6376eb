/*
 * Shows the activity_signin_detail layout through BaseActivity. Each overridden hook, from
 * checkIntent to the network callbacks, is empty, so the screen shows only its static layout.
 */
package com.rentadex.refactor.lxui.main.signin

import android.content.Intent

import com.common.base.BaseActivity
import com.rentadex.R

class SignInDetailActivity : BaseActivity() {
    override fun layoutId(): Int = R.layout.activity_signin_detail

    override fun checkIntent(intent: Intent) {

    }

    override fun initActivityView() {

    }

    override fun initData() {

    }

    override fun initListener() {

    }

    override fun onNetworkDisconnected() {

    }

    override fun onNetworkReConnected() {

    }
}
