/*
 * Holds one immutable record of string, int and boolean values, with data-class equality and copy.
 */
package com.ralrodor.bean

data class BeanOtherList(
    val sa_maintch: String,
    val cgu_id: String,
    val sa_title: String,
    val tinfo: String,
    val price: String,
    val gs_status: Int,
    val sa_status: Int,
    val sa_is_full: Boolean,
    val sa_tx: String,
    val sa_id: String,
)
