/*
 * Holds an integer is_show plus four strings: type, action, text and action_tip.
 */
package com.ralrodor.bean

data class BeanLinkBtn(
    val is_show: Int,
    val type: String,
    val action: String,
    val text: String,
    val action_tip: String
)
