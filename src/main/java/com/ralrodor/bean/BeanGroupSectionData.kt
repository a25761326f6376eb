/*
 * Holds one section's titles, counts, credits and flags together with its nested unit, lab, video,
 * scene and article records.
 */
package com.ralrodor.bean

/**
 * Every property is non-null and read-only, so changes are made through copy.
 */
data class BeanGroupSectionData(
    val cb_id: String,
    val title: String,
    val short_title: String,
    val unit_count: Int,
    val passed_count: Int,
    val total_credit: Int,
    val credit: Int,
    val curr_scene: Int,
    val wquiz_num: Int,
    val is_current: Int,
    val unit_icons: List<Int>,
    val unit_icons_2: List<BeanUnitIcons2>,
    val irt_unit: BeanIrtUnit,
    val lab: List<BeanPhysicsLab>,
    val video_list: List<BeanVideoList>,
    val study_scenes: List<BeanStudyScenes>,
    val unit_list: List<BeanGroupUnitData>,
    val article_read: BeanArticleRead
)
