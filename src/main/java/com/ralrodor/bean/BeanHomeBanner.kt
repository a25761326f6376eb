/*
 * Holds one banner's image, link, action and web fields, none nullable.
 */
package com.ralrodor.bean

data class BeanHomeBanner(
    val img: String,
    val link: String,
    val action: String,
    val app_inner_key: String,
    val web_title: String,
    val web_top_hide: Int
)
