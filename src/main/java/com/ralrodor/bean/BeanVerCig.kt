/*
 * Immutable data class holding version settings, with tip content nested as a BeanTipData object.
 */
package com.ralrodor.bean

data class BeanVerCig(
    val c_version: Int,
    val show_ch_button: Int,
    val hide_rank: Int,
    val title: String,
    val chg_ver_type: String,
val sc_id: Int,
    val show_tip: Int,
    val tip_data: BeanTipData
)
