/*
 * Suspend click handler for a test item: it opens the exam screen when the item is usable,
 * otherwise shows a short toast.
 */
package com.rentadex.refactor.lxui.main.study.chapter.activity

import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.alibaba.android.arouter.launcher.ARouter
import com.common.util.SystemUtil
import com.ralrodor.bean.BeanBtList

import kotlinx.coroutines.CoroutineScope

internal class ChapterTestAdapterOpen(
    private val item: BeanBtList?,
    private val fragment: ChapterFragment,
    private val adapter: ChapterFragment.TestAdapter
) : suspend (CoroutineScope, View?) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, view: View?) {
        // Elvis binds tighter than ==, so this is (can_use ?: 0) == 1: a null item or can_use
        // gives 0 and false, and only 1 gives true.
        val canEnter = item?.can_use ?: 0 == 1 //只有can_use为1才可进入，null表示不可进入

        if (canEnter) {
            val bundle = Bundle()
            // The !! is reached only when canEnter is true, which needs a non-null item; the
            // suffix is appended with & directly.
            bundle.putString("url", item!!.url + "&show_model=MB")
            // A pad in landscape mode uses the pad exam route; every other case uses ExamActivity.
            if (fragment.isPadLandscape && SystemUtil.isPad(adapter.context)) {
                ARouter.getInstance().build("/exam/pad/PadExamActivity").with(bundle).navigation()
            } else {
                ARouter.getInstance().build("/exam/ExamActivity").with(bundle).navigation()
            }
        } else {
            //如果context是null，就什么也不做，不会报错
            fragment.context?.let {
                Toast.makeText(it,"暂时无法进入", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
