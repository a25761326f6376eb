/*
 * Holds one Serializable report entry; only status is var, so it alone can change after
 * construction.
 */
package com.ralrodor.bean

import java.io.Serializable

data class BeanReportList(
    val title: String,
    val short_title: String,
    val q_type: String,
    val ol_id: String,
    val q_num: Int,
    val q_r_num: Int,
    val time: String,
    val use_time: Int,
    val credit: Int,
    val do_url: String,
    var status: String
):Serializable
