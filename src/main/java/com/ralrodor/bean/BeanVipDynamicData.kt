/*
 * Holds a visibility flag, a title line, and an optional list of dynamic entries.
 */
package com.ralrodor.bean

data class BeanVipDynamicData(
    val `is_show`: Int,//是否显示，0-否，1-是
    val `title`: String,//第一行标题
    val list: List<BeanVipDynamicItem>?//动态列表
)
