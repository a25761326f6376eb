/*
 * Wraps a BeanLeXinListMsg list with four Int fields: page, perpage, total_page and next_page.
 */
package com.ralrodor.bean

data class BeanLeXinList(
    val page: Int,
    val perpage: Int,
    val total_page: Int,
    val next_page: Int,
    val list: List<BeanLeXinListMsg>
)
