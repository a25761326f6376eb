/*
 * Page callback for the word guide popup: when done it saves isFirstWordRemind as true and
 * dismisses the popup, otherwise it moves the pager to the given position.
 */
package com.study.mobile

import androidx.viewpager2.widget.ViewPager2

import com.common.util.SPUtils
import com.common.view.BasePopWindow

internal class WordGuideCallback(
    private val vPopWin: BasePopWindow,
    private val vp2: ViewPager2
) : Function2<Int, Boolean, Unit> {
    override fun invoke(position: Int, done: Boolean) {
        if (done) {
            SPUtils("isFirstWordRemind", false).save("isFirstWordRemind", true)
            vPopWin.dismiss()
        } else {
            vp2.currentItem = position
        }
    }
}
