/*
 * Chooses the adapter view type for each card from its cg_id.
 */
package com.task.pad

import com.chad.library.adapter.base.util.MultiTypeDelegate
import com.ralrodor.bean.BeanCardDataList

/**
 * @desc 卡片类型：cg_id=100 使用大布局，其余使用默认布局
 */
class CardTypeDelegate: MultiTypeDelegate<BeanCardDataList>() {


    companion object {
        const val TYPE_DEFAULT = 1
        const val TYPE_BIG = 2
    }

    /**
     * A null card or a null cg_id falls to else, so it gets TYPE_DEFAULT (1).
     */
    override fun getItemType(card: BeanCardDataList?): Int {
        return when (card?.cg_id) {
            100 -> TYPE_BIG
            else -> TYPE_DEFAULT
        }
    }
}
