/*
 * Holds BeanGiftList entries with paging integers; only the list's contents can change after
 * construction.
 */
package com.ralrodor.bean

data class BeanAllGift(
    val list:MutableList<BeanGiftList>,
    val total_num:Int,
    val page:Int,
    val perpage:Int,
    val next_page:Int,
    val total_page:Int
)
