/*
 * Read-only record of ints, strings, a boolean and a nested BeanUcHomeSpace.
 */
package com.ralrodor.bean

/**
 * Generated equals and hashCode also cover uchome_space, so they depend on its own equality.
 */
data class BeanRandom(
    val sd_id: Int,
    val uid: Int,
    val mx_id: Int,
    val sd_order: Int,
    val ds_id: Int,
    val sd_jindu: Int,
    val sd_other_see: Int,
    val sd_step_num: Int,
    val sd_txt: String,
    val avatar: String,
    val sd_dateline: String,
    val sd_updateline: String,
    val sd_chgdateline: String,
    val al_jy: Boolean,
    val uchome_space: BeanUcHomeSpace
)
