/*
 * One pack entry, whose is_checked is the only field that can change.
 */
package com.ralrodor.bean

data class BeanCpacketList(
        val key: Int,
        var is_checked: Int,
        val title: String,
        val sub_title: String,
        val print_title: String
)
