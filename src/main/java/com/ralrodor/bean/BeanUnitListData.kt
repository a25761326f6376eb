package com.ralrodor.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BeanUnitListData(
     val list :MutableList<BeanUnitList2>
):MultiItemEntity{
    /**
     * Always 1, so every instance maps to one adapter view type.
     */
    override fun getItemType(): Int {
      return 1
    }
}
