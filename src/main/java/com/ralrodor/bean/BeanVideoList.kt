/*
 * Holds one video entry with progress, coin and id fields, and can be written through Java
 * serialization.
 */
package com.ralrodor.bean

import java.io.Serializable

/**
 * Every property is a String, Int or Float, and all of these are serializable, so default Java
 * serialization covers the whole object.
 */
data class BeanVideoList(
    val title: String,
    val desc: String,
    val image_url: String,
    val fileId: String,
    val appId: Int,
    val complete: Int,
    val is_new: Int,
    val can_drag: Int,
    val coin_status: Int,
    val total_time: Int,
    val sc_id: String,
    val send_coin: Int,
    val coin: Int,
    val complete_rate: Float,
    val as_id: String,
    val coin_status_title: String,
    val un_id: String,
    val id: String,
    val ed_id: String,
    val suc_id: String,
    val time: String,
    val video_dur: String,  //视频播放时长
    val video_url: String

) : Serializable //序列化
