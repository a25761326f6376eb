/*
 * Picks the list view type per card: cg_id equal to 100 gives type 2, anything else, including a
 * null card, gives type 1.
 */
package com.task.pad

import com.chad.library.adapter.base.util.MultiTypeDelegate
import com.ralrodor.bean.BeanCardDataList

// 卡片条目类型代理：cg_id 为 100 时为类型 2，其余为类型 1
class CardItemTypeDelegate : MultiTypeDelegate<BeanCardDataList>() {
    override fun getItemType(t: BeanCardDataList?): Int {
        return if (t?.cg_id == 100) 2 else 1
    }
}
