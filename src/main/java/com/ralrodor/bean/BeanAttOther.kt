/*
 * Immutable holder pairing a flist of BeanOtherList entries with a status.
 */
package com.ralrodor.bean

data class BeanAttOther(
    val flist: List<BeanOtherList>,
    val status: BeanStatusOld
)
