/*
 * Holds one immutable record of integer fields, text fields and a nested NpsDataX value.
 */
package com.ralrodor.bean

/**
 * As a data class, equals and hashCode use all seventeen properties, and copy can replace any of
 * them.
 */
data class Item0(
    val bv_id: Int,
    val cover_url: String,
    val ctm_id: Int,
    val gd_id: Int,
    val is_current: Int,
    val is_stop: Int,
    val nps_data: NpsDataX,
    val nps_desc: String,
    val nps_id: Int,
    val nps_status: Int,
    val nps_stype: Int,
    val nps_term: Int,
    val pt_id: Int,
    val sc_id: Int,
    val title: String,
    val title_b: String,
    val use_version: Int
)
