/*
 * Immutable holder pairing bv_title, a flist of BeanAutoList entries and a status.
 */
package com.ralrodor.bean

data class BeanAttAuto(
    val bv_title: String,
    val flist: List<BeanAutoList>,
    val status: BeanStatusOld
)
