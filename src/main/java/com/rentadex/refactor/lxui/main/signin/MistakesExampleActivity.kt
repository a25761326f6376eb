/*
 * Shows the activity_mistakes_example layout through BaseActivity. Every hook it overrides, from
 * intent checking to the network callbacks, is empty, so the screen adds no behavior of its own.
 */
package com.rentadex.refactor.lxui.main.signin

import android.content.Intent

import com.common.base.BaseActivity
import com.rentadex.R

class MistakesExampleActivity : BaseActivity() {
    override fun layoutId(): Int = R.layout.activity_mistakes_example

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
