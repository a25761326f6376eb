/*
 * Holds one section of the shared unit-list data (counts, credits, icons, nested lists and
 * buttons) as an immutable record that a multi-item list adapter can show as its own row kind.
 */
package com.ralrodor.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 公共unitlist接口数据类
 * */
data class BeanCommonSectionData(
    val cb_id: String,
    val title: String,
    val short_title: String,
    val unit_count: Int,
    val passed_count: Int,
    val total_credit: Int,
    val credit: Int,
    val curr_scene: Int,
    val curr_scene_key: Int,
    val wquiz_num: Int,
    val is_current: Int,
    val unit_icons: List<Int>,

    val unit_icons_2: List<BeanUnitIcons2>,

    val irt_unit: BeanIrtUnit,
    val lab: List<BeanPhysicsLab>,
    val video_list: List<BeanVideoList>,
    val study_scenes: List<BeanStudyScenes>,
    val unit_list: List<BeanUnitList2>,

    val article_read: BeanArticleRead,
    val ptest_button: BeanPTestButton,
    val pdf_button: BeanPdfButton,

    val branch_count: Int,
    val sub_tip_button: BeanSubBtn,
    val branch_list:List<BeanBranchList>


) : MultiItemEntity {
    /**
     * Every instance returns the fixed type 2, so the adapter gives all sections the same layout.
     */
    override fun getItemType(): Int = 2
}
