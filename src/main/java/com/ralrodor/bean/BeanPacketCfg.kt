/*
 * Pairs two BeanHdInfo values in an immutable, value-compared record.
 */
package com.ralrodor.bean

data class BeanPacketCfg(
    val header_info: BeanHdInfo,
    val wquiz_study_cfg: BeanHdInfo,
)
