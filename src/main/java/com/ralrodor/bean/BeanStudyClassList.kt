package com.ralrodor.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class BeanStudyClassList(
    val cs_id: String,  //课程id
    val gd_id: String,  //班级id
    val cs_name: String,//课程名称
    val title: String,  //班级名称
    val tch_name: String,  //老师名称
    val cover_url: String,  //课程封面地址
    val icon: String, //课程封面内图标
    val icon_mb: String,    //课程风格
    val work_num: Int,  //作业数量
    val end_time: String,   //结束到期时间
    val mb_bg_image: String,    //课程背景图
    val cse_id: String  //课节id
) : MultiItemEntity {
    /**
     * Fixed view type 2 lets a multi-type adapter choose this row's layout; keep it distinct from
     * other item types.
     */
    override fun getItemType(): Int = 2
}
