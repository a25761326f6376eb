/*
 * Immutable record of display strings, icons, lock timing fields and a nested DoDataX, where every
 * property is required and non-null.
 */
package com.ralrodor.bean

data class Type(
    val d_type: String,
    val doData: DoDataX,
    val icon: String,
    val icon_black: String,
    val is_lock: Int,
    val is_last: Int,
    val key: String,
    val lock_time_sec: Int,
    val lock_time_str: String,
    val jd_tip: String,
    val t_sample: String,
    val t_tip: String,
    val title: String,
    val type: Int,
    val url: String
)
