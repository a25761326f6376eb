/*
 * Serializable record of ids, a title and a nested list of BeanGdList.
 */
package com.ralrodor.bean

import java.io.Serializable

data class BeanBvList(
    val bv_id: Int,
    val bv_title: String,
    val pt_id: Int,
    var is_current: Int,
    val ctm_id: String,
    val gd_list: List<BeanGdList>
): Serializable
