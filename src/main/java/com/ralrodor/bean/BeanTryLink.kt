/*
 * Flat holder of integer fields, strings and one nested BeanOdnfo object.
 */
package com.ralrodor.bean

data class BeanTryLink(
    val is_show: Int,
    val title: String,
    val reasion: String,
    val order_info: BeanOdnfo,
    val kaitong_url: String,
    val can_close: Int,
    val close_title: String
)
