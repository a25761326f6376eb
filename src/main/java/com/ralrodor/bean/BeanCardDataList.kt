/*
 * Carries one card's text, picture link, ids and nested audio, link, usage, progress and card-list
 * data.
 */
package com.ralrodor.bean

/**
 * isChecked is the only var and defaults to false, so an instance's checked state can change after
 * it is built.
 */
data class BeanCardDataList(
    val id: String,
    val bg_id: Int,
    val su_id: Int,
    val title: String,
    val icon: String,
    val coin: String,
    val sub_title: String,
    val desc: String,
    val date: String,
    val pic_url: String,
    val reward_tip: String,
    val cg_id: Int,
    val cg_title: String,
    val audio_data: BeanAudioData,
    val link_data: BeanLinkData,
    val used_data: BeanUsedData,
    val progress: BeanProgress,
    val card_list: List<BeanVipCardList>,
    val ct_id: Int,
    val type: Int,
    var isChecked: Boolean = false
)
