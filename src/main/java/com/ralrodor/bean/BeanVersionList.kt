/*
 * Serializable data class in which only is_checked and title can change after creation;
 * nps_grade_type falls back to 0 when it is omitted.
 */
package com.ralrodor.bean

import java.io.Serializable

data class BeanVersionList(
    val bv_id: Int,
    var is_checked: Int,
    var title: String,
    val title_full: String,
    val list: List<BeanBvInfo>,
    val nps_grade_type: Int = 0
):Serializable
