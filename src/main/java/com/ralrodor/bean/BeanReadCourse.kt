/*
 * Holds one course record whose fields are all read-only and non-nullable, so every one must be
 * supplied at construction.
 */
package com.ralrodor.bean

/**
 * Equality, hashCode, toString and copy all use every constructor field.
 */
data class BeanReadCourse(

    val type: String,
    val ctm_id: String,
    val ctg_id: Int,
    val ctm_cmodel: Int,
    val cse_id: Int,
    val su_id: Int,
    val title: String,
    val days: Int,
    val end_date: String,
    val icon: String,
    val icon_mb: String,
    val cover_url: String,
    val product_pic_url: String,
    val mb_bg_image: String,
    val desc_vip: String,
    val min_time: Int,
    val max_time: Int,
    val status: Int,
    val status_text: String,
    val course_ver: Int,
    val sc_id: String,
    val order_key: String,
    val kcard_subj: String,
    val link_url: String,
    val buy_url: String

)
