package com.ralrodor.bean

//直播列表
data class BeanVipLiveList(
    val class_id: Int,
    val suc_id: String,
    val about_id: String,
    val key_4: String,
    val icon: Int,
    val title: String,
    val judge_al_no: Int,
    val uid: String,
    val desc: String,
    val tch_name: String,
    val stime: String,
    val time_len: String,
    val status: String,
    val lecture: String,
    val zhibo_url: String,
    val camera_video_url: String,
    val board_video_url: String,
    val vod_video_url_app: String,
    val button_list: List<BeanButtonList>
)
