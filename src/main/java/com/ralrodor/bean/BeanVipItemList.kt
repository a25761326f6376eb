/*
 * Holds one item's values as read-only properties, mostly strings, with nested token data and a
 * list of BeanLiveDoList entries.
 */
package com.ralrodor.bean

/**
 * All 23 constructor parameters are non-null with no defaults, so each one must be passed.
 */
data class BeanVipItemList(
    val type: String,
    val lock :String,
    val icon: String,
    val type_name : String,
    val title: String,
    val start_time : String,
    val dur_time : String,
    val tch_name : String,
    val class_id : String,
    val info: String,
    val star: Int,
    val score : Int,
    val jump_status: Int,
    val token_info: BeanTokenInfo,
    val live_doList: List<BeanLiveDoList>,
    val has_completed: String,
    val url :String,
    val ed_id :String,
    val un_id : String,
    val app_id : String,
    val file_id :String,
    val desc:String,
    val suc_id : String
)
