/*
 * Immutable group of related ids; pt_id is a String while every other id is an Int.
 */
package com.ralrodor.bean

data class BeanEngRespIds(
    val sc_id: Int,
    val nps_id: Int,
    val ed_id: Int,
    val pt_id: String,
    val ctm_id: Int,
    val uid: Int
)
