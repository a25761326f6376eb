/*
 * Groups a show flag and title with a list of tip entries.
 */
package com.ralrodor.bean

data class BeanStudyTip(
    val is_show: Int, //是否展示
    val title: String, //标题
    val list: List<BeanStudyTipList>
)
