/*
 * Immutable data holder of identifying strings, two Int fields and a BeanData list.
 */
package com.ralrodor.bean

data class BeanEngineData(
    val id: String,
    val title: String,
    val action: String,
    val join_type: String,
    val out_show_desc: Int,
    val tg_id: Int,
    val data: List<BeanData>,
)
