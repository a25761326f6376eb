/*
 * Groups summary entries under a title and a record-button flag as one list item of type 9.
 */
package com.ralrodor.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BeanStudyCountCfg(
        val isShow: Int,    //是否显示记录按钮，1显示，0不显示
        val ACDEF89754: Int,
        val title: String,  //标题
        val list: List<BeanStudyCount>
) : MultiItemEntity {
    override fun getItemType(): Int = 9
}
