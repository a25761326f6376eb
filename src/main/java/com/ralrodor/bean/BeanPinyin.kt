/*
 * Holds a title, a read-only entry list and one tool-info object.
 */
package com.ralrodor.bean

data class BeanPinyin(
    val title: String,
    val list: List<BeanPyList>,
    val tool_info: BeanToolInfo
)
