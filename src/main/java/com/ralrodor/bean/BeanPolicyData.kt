/*
 * Immutable holder for one policy entry: id, title, version, text, type and view link.
 */
package com.ralrodor.bean

data class  BeanPolicyData(
    val id: String,
    val title: String,
    val version: String,
    val text: String,
    val pp_type: Int,
    val is_new: Int, //是否需要更新
    val view_url:String
)
