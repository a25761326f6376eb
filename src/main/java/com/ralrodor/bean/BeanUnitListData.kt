/*
 * Wraps a list of BeanUnitList2 as one adapter item.
 */
package com.ralrodor.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class BeanUnitListData(
     val list :MutableList<BeanUnitList2>
):MultiItemEntity, Serializable{
    /**
     * Every instance reports the same type, 1.
     */
    override fun getItemType(): Int {
      return 1
    }
}
