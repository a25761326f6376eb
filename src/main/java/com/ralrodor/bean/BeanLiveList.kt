/*
 * Immutable value holder of nine string fields and one integer status; as a data class, it
 * compares instances field by field.
 */
package com.ralrodor.bean

data class BeanLiveList(
    val gs_id: String,
    val cgu_id: String,
    val gs_name: String,
    val gs_sdesc: String,
    val gs_nprice: String,
    val tch_name: String,
    val tch_intro: String,
    val tinfo: String,
    val avatar: String,
    val gs_status: Int
)
