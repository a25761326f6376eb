package com.ralrodor.bean

/**
 * is_current is an Int flag, so callers compare its value, not truthiness.
 */
data class BeanTpkList(
    val tpk_id: Int,//'品牌id',
    val title: String,//'品牌名称',
    val sub_title: String,//'品牌子标题',
    val desc: String,//'品牌描述',
    val is_current: Int,//'是否是当前品牌 0:否 1：是',
)
