/*
 * Carries read-only identifiers, titles, URLs and a Float progress value for one entry.
 */
package com.ralrodor.bean

/**
 * sc_id and ctm_id are strings, while the other id fields are integers.
 */
data class BeanHomeId(
        val sc_id: String,
        val ctm_id: String,
        val ctg_id: Int,
        val pt_id: Int,
        val title: String,
        val su_id: Int,
        val type: Int,
        val cse_id: Int,
        val new_course: Int,
        val chapter_num: Int,
        val subject_title: String,
        val cse_title: String,
        val url: String,
        val nps_pic_url: String,
        val progress: Float,
        val type_title: String
)
