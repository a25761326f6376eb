package com.ralrodor.bean

import java.io.Serializable

/*
* 首页下面tab单个分类中的目录
* */
data class BeanGdList(
    val gd_id: Int,
    val gd_title: String
):Serializable
