/*
 * Click action for a BeanCheckPopGift. It opens the PadExamActivity route and passes the gift's
 * link_url in a Bundle under the key url.
 */
package com.home.pad

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.ralrodor.bean.BeanCheckPopGift

import kotlinx.coroutines.CoroutineScope

internal class PopGiftClick(private val gift: BeanCheckPopGift) {
    /**
     * Because invoke is a suspend operator, an instance can be called like a function with a scope
     * and the clicked view.
     */
    suspend operator fun invoke(scope: CoroutineScope, it: View?) {
        val bundle = Bundle()
        bundle.putString("url", gift.data.link_url)
        ARouter.getInstance().build("/exam/pad/PadExamActivity").with(bundle).navigation()
    }
}
