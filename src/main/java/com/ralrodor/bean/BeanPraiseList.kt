/*
 * Value holder whose config field nests a BeanPraiseConfig, so equality also compares that nested
 * object.
 */
package com.ralrodor.bean

data class BeanPraiseList(
        val tc_id: Int,
        val is_read: Int,
        val sp_id: String,
        val dateline: Long,
        val date: String,
        val text: String,
        val config: BeanPraiseConfig,
        val name: String
)
