/*
 * Immutable record of fifteen read-only properties; data class equality, hashCode, copy and
 * toString use every one of them.
 */
package com.ralrodor.bean

data class BeanOdnfo(
    val id: String,
    val type_id: Int,
    val title: String,
    val type_title: String,
    val price: String,
    val status: Int,
    val status_title: String,
    val gw_uid: Int,
    val cmu_id: Int,
    val is_pay: Int,
    val datetime: String,
    val date: String,
    val subject_num: Int,
    val have_try_subject_num: Int,
    val kt_status: Int
)
