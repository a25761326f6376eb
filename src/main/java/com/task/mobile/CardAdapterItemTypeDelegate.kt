/*
 * Picks each card row's view type: cg_id 100 gives type 2; any other id or a null item gives 1.
 */
package com.task.mobile

import com.chad.library.adapter.base.util.MultiTypeDelegate
import com.ralrodor.bean.BeanCardDataList

class CardAdapterItemTypeDelegate : MultiTypeDelegate<BeanCardDataList>() {
    override fun getItemType(t: BeanCardDataList?): Int {
        return when (t?.cg_id) {
            100 -> 2
            else -> 1
        }
    }
}
