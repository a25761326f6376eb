/*
 * Immutable holder combining two nested objects, an Int and a list of Item8.
 */
package com.ralrodor.bean

data class NpsData(
    val bv_infor: BvInfor,
    val ed_id: Int,
    val list: List<Item8>,
    val nps_infor: NpsInfor
)
