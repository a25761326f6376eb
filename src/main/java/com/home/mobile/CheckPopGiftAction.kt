/*
 * Navigates to the /exam/ExamActivity route through ARouter, passing the gift's link_url under the
 * url key.
 */
package com.home.mobile

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.ralrodor.bean.BeanCheckPopGift

internal suspend fun checkPopGiftAction(gift: BeanCheckPopGift) {
    val bundle = Bundle().apply {
        putString("url", gift.data.link_url)
    }
    ARouter.getInstance()
        .build("/exam/ExamActivity")
        .with(bundle).navigation()
}
