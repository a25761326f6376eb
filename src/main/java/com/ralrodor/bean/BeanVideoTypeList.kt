/*
 * Serializable data class holding one keyed, titled entry with its counters, its description and
 * its BeanVideoList items.
 */
package com.ralrodor.bean

import java.io.Serializable

data class BeanVideoTypeList(
    val key: Int,
    val title: String,
    val nps_id: Int,
    val is_current: Int,
    val new_num: Int,
    val course_desc:String,
    val video_list: List<BeanVideoList>
) : Serializable
