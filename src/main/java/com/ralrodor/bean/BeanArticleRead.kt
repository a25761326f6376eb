/*
 * Holds integers isShow and number alongside the strings do_url and title.
 */
package com.ralrodor.bean

data class BeanArticleRead(
    val isShow: Int,
    val do_url: String,
    val number: Int,
    val title:String
)
