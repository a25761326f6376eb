/*
 * Immutable bundle of eight String ids; data class equality compares all eight.
 */
package com.ralrodor.bean

data class BeanRespAutoIds(
    val uid : String,
    val pt_id: String,
    val nps_id: String,
    val cse_id: String,
    val ed_id : String,
    val sc_id: String,
    val cb_id: String,
    val ctm_id:String

)
