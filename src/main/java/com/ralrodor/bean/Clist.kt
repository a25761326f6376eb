/*
 * Holds one immutable record of nineteen read-only properties: integer ids and flags, text fields,
 * and three nested record types.
 */
package com.ralrodor.bean

/**
 * As a data class, equality, hashing, toString and copy all cover every constructor property.
 */
data class Clist(
    val c_data: CData,
    val c_id: Int,
    val c_pic: String,
    val c_ptest: Int,
    val c_side_pic: String,
    val c_smodel: Int,
    val c_status: Int,
    val c_title: String,
    val c_version: Int,
    val cd_id: Int,
    val cse_id: Int,
    val doData: DoData,
    val ed_id: Int,
    val gd_id: Int,
    val is_current: Int,
    val lx_card: LxCard,
    val nps_id: Int,
    val num: Int,
    val title: String
)
