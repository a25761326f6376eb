/*
 * Holds one video's text fields, URLs, ids and an Int appId; as a data class it gives value
 * equality and copy.
 */
package com.ralrodor.bean

data class BeanVideoInfo(
    val title: String,
    val tch_name: String,
    val desc: String,
    val video_url: String,
    val image_url: String,
    val video_type: String,
    val fileId: String,
    val suc_id: String,
    val appId: Int,
    val video_dur: String,
    val course_type: String
)
