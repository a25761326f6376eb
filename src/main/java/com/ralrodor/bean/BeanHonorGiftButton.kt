/*
 * Immutable holder for a gift button's show flag, its texts and two counts.
 */
package com.ralrodor.bean

data class BeanHonorGiftButton (
    val is_show: Int,
    val title: String,
    val status_title: String,
    val desc: String,
    val need_num: Int,
    val can_use_num: Int
)
