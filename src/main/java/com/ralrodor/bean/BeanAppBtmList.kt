/*
 * Each entry holds five strings: title, key, two icons and sel_color.
 */
package com.ralrodor.bean

data class BeanAppBtmList(
    val title: String,
    val key: String,
    val icon: String,
    val icon_sel: String,
    val sel_color:String
)
