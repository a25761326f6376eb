/*
 * Immutable record of a print id, title, numeric dateline and text date.
 */
package com.ralrodor.bean

data class BeanPrintHistory(
    val print_id: Int,
    val title: String,
    val dateline: Long,
    val date: String
)
