/*
 * Immutable data class of one Int value, is_show, and eight String values.
 */
package com.ralrodor.bean

data class BeanPushData(
    val is_show: Int,
    val title: String,
    val sub_title: String,
    val tip: String,
    val url: String,
    val action: String,
    val c_id: String,
    val cb_id: String,
    val button_title: String
)
