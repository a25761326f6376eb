/*
 * Handles a tap on a step item, where only the key bind_parent does anything; a null item or any
 * other key is ignored.
 */
package com.study.mobile

import com.common.util.SystemUtil
import com.ralrodor.bean.BeanStepList
import org.jetbrains.anko.toast

class GiftAdapterClick constructor(
    private val item: BeanStepList?,
    private val fragment: CourseListFragment
) {
    fun onClick() {
        item?.run {
            when (key) {
                "bind_parent" -> {
                    // While SystemUtil reports an anti-click state, a toast is shown instead of
                    // calling checkParentWx.
                    if (SystemUtil.isAntiClick) {
                        fragment.context?.run {
                            toast("不要频繁点击哦，慢一点~")
                        }
                    } else {
                        fragment.checkParentWx()
                    }
                }

                else -> {

                }
            }
        }

    }

}
