/*
 * Immutable title and desc string pair; BeanXlAiTip holds these in question_list.
 */
package com.ralrodor.bean

data class BeanXlAiQlist(
    val title: String,
    val desc: String
)
