/*
 * Picks the action for the box entry from its have flag, box status and coin balance. It either
 * calls the task list's shared callback, opens the gift detail route, or shows a toast about too
 * few coins.
 */
package com.task.pad

import android.os.Bundle
import android.widget.Toast
import com.alibaba.android.arouter.launcher.ARouter
import com.ralrodor.bean.BeanBox

fun PadLXTaskFragment.exchangeBox(box: BeanBox) {
    if (box.have == 1) {
        // With a box, status 0 takes the same redirect as having none. Otherwise equal counts are
        // enough, so have_coin 10 and need_coin 10 opens the detail screen.
        if (box.box_info.status == 0) {
            //未获取盲盒前往获取
            PadTaskListFragment.callback?.run {
                startLXMainIndex(3)
            }
        } else if (box.box_info.have_coin >= box.box_info.need_coin) {
            //已获取盲盒，兑换
            val bundle = Bundle()
            // The detail screen gets the fragment's gs id plus fixed tu_id "0" and type "normal"
            // values.
            bundle.putString("gs_id", this.mGsId)
            bundle.putString("tu_id", "0")
            bundle.putString("type", "normal")
            ARouter.getInstance().build("/lxGift/Pad/PadLXGiftDetailActivity").with(bundle)
                .navigation()
        } else {
            this.context?.let {
                android.widget.Toast.makeText(it, "乐币不足，兑换失败~", android.widget.Toast.LENGTH_SHORT)
                    .show()
            }
        }
    } else {
        //没有盲盒前往获取
        PadTaskListFragment.callback?.run {
            startLXMainIndex(3)
        }
    }
}
