/*
 * Immutable record of twelve fields: eight strings, including has_class, plus Int lexue_point,
 * lexue_coin, experience and lexin_num.
 */
package com.ralrodor.bean

data class BeanBaseInfo(
        val avator_middle: String, val stu_name: String,
        val level: String, val nickname: String,
        val stu_id: String, val grade: String,
        val lexue_point: Int, val lexue_coin: Int,
        val experience: Int, val lexin_num: Int,
        val stu_phone: String, val has_class: String)
