/*
 * Bundles identifiers, level, text, teacher and token data with lists of live sections and tabs.
 */
package com.ralrodor.bean

data class BeanVipLive(
    val ctm_id: String,
    val stu_uid: String,
    val level: Int,
    val title: String,
    val liveDesc: String,
    val teacherData: BeanTchData,
    val vipToken: BeanVipToken,
    val section_live_list: List<BeanVipLiveList>,
    val tabData: List<BeanTabData>
)
