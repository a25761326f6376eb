/*
 * Value record of seven String fields; equality compares all seven.
 */
package com.ralrodor.bean

data class BeanLastUse(
    val lu_id: String,
    val uid: String,
    val lu_updateline: String,
    val sc_id: String,
    val c_id: String,
    val ctm_id: String,
    val cb_id: String
)
