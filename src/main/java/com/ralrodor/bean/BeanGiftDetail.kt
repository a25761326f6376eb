/*
 * Holds one gift's fields as read-only properties, with nested button objects, a list of picture
 * strings and a list of BeanGiftAttr entries.
 */
package com.ralrodor.bean

/**
 * Being a data class, its equality, hashing and copy cover all nineteen constructor properties.
 */
data class BeanGiftDetail(
    val gs_id: Int,
    val gt_id: Int,
    val type_id: Int,
    val title: String,
    val desc: String,
    val exchange_type: String,
    val exchange_need_value: Int,
    val exchange_unity: String,
    val lebi: Int,
    val my_lebi: Int,
    val lpw_type: Int,
    val address: Int,
    val sent_date: String,
    val share_button: BeanGiftBtn,
    val exchange_button: BeanExChangeBtn,
    val addbox_button: BeanAddBox,
    val buy_method: Int,
    val pic_list: List<String>,
    val gift_attr: List<BeanGiftAttr>
)
