/*
 * Immutable record of a title, a picture URL and description text.
 */
package com.ralrodor.bean

data class BeanProductInfo(
    val title: String,
    val pic_url: String,
    val desc: String
)
