/*
 * Holds one summary figure with its unit, description and click action, as list item type 1.
 */
package com.ralrodor.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

//课程汇总数据
data class BeanStudyCount(
        val title: String,  //汇总名称
        val value: Float,   //汇总数量
        val action: String, //点击事件
        val desc: String,   //描述
        val dw: String      //单位
) : MultiItemEntity {
    override fun getItemType(): Int = 1
}
