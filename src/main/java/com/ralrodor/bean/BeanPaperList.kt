/*
 * Immutable value grouping a title with BeanTagPager and BeanTagTitle lists.
 */
package com.ralrodor.bean

data class BeanPaperList (
    val title:String,
    val tag_list: List<BeanTagPager>,
    val list: List<BeanTagTitle>,
)
