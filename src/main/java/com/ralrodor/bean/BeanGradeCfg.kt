/*
 * Bundles a title, an isShow number, a mutable list of grade groups and the current grade.
 */
package com.ralrodor.bean

data class BeanGradeCfg(
    val isShow: Int,
    val title: String,
    val list: MutableList<BeanGrade>,
    val nowGrade: BeanNowGrade
)
