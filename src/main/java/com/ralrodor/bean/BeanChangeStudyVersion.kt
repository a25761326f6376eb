/*
 * Groups six immutable values: use_new and cb_id are Int, the other four are String.
 */
package com.ralrodor.bean

data class BeanChangeStudyVersion(
    val su_id: String,
    val c_id: String,
    val use_new: Int,
    val ctm_id: String,
    val cb_id: Int,
    val lu_id: String//学习单元id
)
