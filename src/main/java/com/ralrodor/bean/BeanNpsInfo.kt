package com.ralrodor.bean

import java.io.Serializable

/**
 * Nps调查信息
 */

data class BeanNpsInfo(
    val title: String,
    val cover_url: String,
    val nps_desc: String,
    val nps_id: Int,
    val pt_id: Int,
    val bv_id: Int,
    val sc_id: Int,
    val is_current: Int,
    val use_version: Int,
    val nps_stype: Int,
    val nps_data: BeanNpsData2
):Serializable
