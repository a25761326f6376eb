/*
 * Immutable record of two integers and six strings, compared by value.
 */
package com.ralrodor.bean

data class BeanPackList(
    val ugw_id: Int,
    val status: Int,
    val status_str: String,
    val gf_name: String,
    val kd_type: String,
    val kd_number: String,
    val created_at: String,
    val kd_code: String,
)
