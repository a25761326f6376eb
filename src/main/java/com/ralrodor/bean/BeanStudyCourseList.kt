/*
 * Holds one study-course entry, including its button, card-list and image sub-objects, as a data
 * record that a multi-item list adapter can show.
 */
package com.ralrodor.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Every field is read-only except ctg_id, which can be reassigned after construction.
 */
data class BeanStudyCourseList(
    val type: String,
    val ctm_id: String,
    var ctg_id: Int,
    val ctm_cmodel: Int,
    val cse_id: Int,
    val su_id: Int,
    val title: String,
    val days: Int,
    val end_date: String,
    val icon: String,
    val icon_mb: String,
    val cover_url: String,
    val mb_bg_image: String,
    val desc_vip: String,
    val study_button: BeanStudyBtn,
    val min_time: Int,
    val max_time: Int,
    val status: Int,
    val new_course: Int,
    val course_type: Int,
    val status_text: String,
    val course_ver:Int,
    val sc_id:String,
    val order_key:Int,
    val kcard_subj:String,
    val link_url:String,
    val buy_url:String,
    val card_list:List<BeanCardList>,
    val trait_button: BeanTraitBtn,
    val score_button: BeanScoreBtn,
    val tip_button: BeanTipBtn,
    val link_button: BeanLinkBtn,

    val course_bg_image: BeanImageData,
    val fileDownLoadButton: BeanFileDownLoadBtn
):MultiItemEntity{
    /**
     * Every instance reports item type 3, which the multi-item adapter uses to pick this entry's
     * layout.
     */
    override fun getItemType()=3
}
