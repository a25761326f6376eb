package com.ralrodor.bean

import java.io.Serializable

/**
 * 视频列表
 */
data class BeanVideoType(
    val isShow:Int,
    val current_key:Int , //当前默认第几层课程id
    val list: List<BeanVideoTypeList>,
    val contDesc: BeanContentDesc
) : Serializable
