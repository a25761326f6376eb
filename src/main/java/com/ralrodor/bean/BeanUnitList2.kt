/*
 * Holds one unit-list row as a Serializable data class with text and number fields, nested bean
 * objects and a list of child rows of the same type, so rows can nest into a tree. indexDesc is
 * the only property that can be reassigned, and children are added by changing list in place.
 */
package com.ralrodor.bean

import java.io.Serializable

/**
 * Java serialization of a row also writes every nested bean and child row, so each of those types
 * must be Serializable or writing fails. The generated equals and hashCode include list, so they
 * work through the whole tree.
 */
data class BeanUnitList2(
    val un_type: String,
    val ti_ddata: String,
    val ti_dtype: String,
    val un_title: String,
    val quiz_num: String,
    val button_title: String,
    val button_status: Int,
    var indexDesc: String,
    val un_id: String,
    val ed_id: String,
    val as_id: String,
    val c_id: Int,
    val cb_id: Int,
    val index: Int,
    val title: String,
    val prop: String,
    val skilled: BeanSkilled,
    val prop_name: String,
    val lock: Int,
    val lock_reasion: String,
    val icon: Int,
    val icon_2: Int,
    val icon_url: String,
    val star: Int,
    val url: String,
    val history: Int,
    val is_wquiz: Boolean,
    val wq_count: Int,
    val u_cando: Int,
    val is_pass: Int,
    val study_scenes: List<Int>,
    val is_lab: Boolean,
    val jie_wquiz: Int,
    val is_current: Int,
    val wrong_num: Int,
    val lab_count: Int,
    val tip: String,
    val ti_tip: String,
    val level_data: BeanLevelData,
    val ptest_button: BeanPTestUnit,
    val tags_list: List<BeanTagsList>,
    val study_times_data: BeanStudyTimeData,
    val hard_button: BeanHardBtn,
    val time_suggest_btn: BeanTimeSuggestBtn,
    val do_data: BeanDoData,
    val ti_num_data: BeanTiNumData,
    val review_data: BeanHistoryData,
    // Homework rows: an explicit false opens the pay page; the paper the row opens.
    val has_unlock: Boolean? = null,
    val paper_id: String? = null,

    val list: MutableList<BeanUnitList2> = mutableListOf()
):Serializable{

}
