/*
 * Describes one record in BeanSynData's list: numeric ids, type and time values, display strings,
 * and a nested BeanSynDataMsg.
 */
package com.ralrodor.bean

data class BeanSynDataList (
    val uid: Int,
    val id: Int,
    val su_id: Int,
    val df_type: Int,
    val about_id: Int,
    val pass_time: Int,
    val dateline: Int,
    val is_new: Int,
    val time_desc: String,
    val avator: String,
    val words: String,
    val data: BeanSynDataMsg
)
