/*
 * Immutable holder pairing a flist of BeanLiveList entries with a status.
 */
package com.ralrodor.bean

data class BeanAttLive(
    val flist: List<BeanLiveList>,
    val status: BeanStatusOld
)
