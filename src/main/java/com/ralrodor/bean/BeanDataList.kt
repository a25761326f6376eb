/*
 * Holds one item's title, two picture URLs, description, two integer ids and do_url.
 */
package com.ralrodor.bean

data class BeanDataList (
    val title: String,
    val pic_url: String,
    val pic_url_mb: String,
    val desc: String,
    val ctg_id: Int,
    val cse_id: Int,
    val do_url: String
)
