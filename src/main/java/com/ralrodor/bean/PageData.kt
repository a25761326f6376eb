/*
 * Holds one list of ItemPageData along with its page, count and total counters, all stored as
 * Ints.
 */
package com.ralrodor.bean

data class PageData(
    val list: List<ItemPageData>,
    val page: Int,
    val page_num: Int,
    val perpage: Int,
    val total: Int,
    val total_page: Int
)
