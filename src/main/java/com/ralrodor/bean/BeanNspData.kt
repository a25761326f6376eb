/*
 * Bundles two info objects and a list into one Serializable value.
 */
package com.ralrodor.bean

import java.io.Serializable

data class BeanNspData(
    val nps_infor: BeanNpsInfo,
    val bv_infor: BeanBvInfo,
    val list: List<BeanVersionList>
) : Serializable
