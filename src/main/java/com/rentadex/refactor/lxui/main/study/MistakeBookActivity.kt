/*
 * Declares an activity that inflates the mistake-book layout and leaves every other lifecycle hook
 * empty, so it reads no extras and loads no data.
 */
package com.rentadex.refactor.lxui.main.study

import android.content.Intent
import com.common.base.BaseActivity
import com.rentadex.R

class MistakeBookActivity: BaseActivity() {
    override fun layoutId(): Int = R.layout.activity_mistake_book

    override fun checkIntent(intent: Intent) {

    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    override fun initActivityView() {
    }

    override fun initData() {
    }

    override fun initListener() {
    }
}
