/*
 * Opens the exam screen through ARouter, passing the button's link_url under the "url" key.
 */
package com.home.mobile

import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.ralrodor.bean.BeanGuiDanceBtn

fun openGuideExam(btn: BeanGuiDanceBtn) {
    val bundle = Bundle().apply {
        putString("url", btn.link_url)
    }
    ARouter.getInstance()
        .build("/exam/ExamActivity").with(bundle)
        .navigation()
}
