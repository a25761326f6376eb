/*
 * Holds one list entry as read-only values; equality, hashCode and copy are generated from all
 * twelve constructor properties, tags included.
 */
package com.ralrodor.bean

data class BeanGiftList(
    val gs_id: String,
    val gt_id: Int,
    val exchange_unity: String,
    val exchange_type: String,
    val exchange_need_value: Int,
    val lebi: Int,
    val title: String,
    val pic_url: String,
    val quota_num: Int,
    val sold_num: Int,
    val tags: List<String>,
    val level_button: BeanLevelBtn
)
