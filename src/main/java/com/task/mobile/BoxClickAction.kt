/*
 * Decides what a box click does from the BeanBox. If have is not 1 or status is 0, it calls
 * startLXMainIndex(3) on TaskListFragment.callback. If there are enough coins, it opens the gift
 * detail route with the fragment's mGsId. Otherwise it shows a toast.
 */
package com.task.mobile

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.ralrodor.bean.BeanBox
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.toast

internal class BoxClickAction(private val box: BeanBox, private val fragment: XiaoLeFragment) {
    operator fun invoke(viewScope: CoroutineScope, view: View?) {
        if (box.have == 1) {
            if (box.box_info.status == 0) {
                TaskListFragment.callback?.startLXMainIndex(3)
            } else if (box.box_info.have_coin >= box.box_info.need_coin) {
                val bundle = Bundle()
                bundle.putString("gs_id", fragment.mGsId)
                bundle.putString("tu_id", "0")
                bundle.putString("type", "normal")
                ARouter.getInstance()
                    .build("/lxGift/LXGiftDetailActivity")
                    .with(bundle)
                    .navigation()
            } else {
                fragment.context?.toast("乐币不足，兑换失败~")
            }
        } else {
            TaskListFragment.callback?.startLXMainIndex(3)
        }
    }
}
