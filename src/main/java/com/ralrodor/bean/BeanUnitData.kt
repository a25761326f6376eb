/*
 * Holds one unit record as immutable, non-null values with no defaults or logic, so every
 * construction must supply all properties; equality, hashing and copy use every one.
 */
package com.ralrodor.bean

data class BeanUnitData(
    val title: String,
    val desc: String,
    val fileUrl: String,
    val isShow: Int,
    val index: Int,
    val un_id: String,
    val as_id: String,
    val un_type: String,
    val c_id: Int,
    val ed_id: String,
    val cb_id: String,
    val is_current: Int,
    val prop: String,
    val prop_name: String,
    val lock: Int,
    val icon_2: Int,
    val icon_url: String,
    val star: Int,
    val is_pass: Int,
    val url: String,
    val history: Int,
    val un_score: Int,
    val un_credit: Int,
    val un_status: Int
)
