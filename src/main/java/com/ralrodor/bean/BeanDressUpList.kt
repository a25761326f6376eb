/*
 * Holds one entry of a BeanDressUpShop list: read-only strings, Int fields, a tag list and a
 * nested BeanDressAction.
 */
package com.ralrodor.bean

data class BeanDressUpList(
    val id: Int,
    val title: String,
    val coin: String,
    val tag_list: List<String>,
    val bg_pic: String,
    val bgh_pic: String,
    val coin_pic: String,
    val task_pic: String,
    val is_free: Int,
    val free_title: String,
    val need_buy: Int,
    val action_button: BeanDressAction
)
