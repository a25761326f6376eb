/*
 * Holds one user's profile as read-only fields. The only exception is use_nick, a var that can be
 * changed after construction.
 */
package com.ralrodor.bean

data class BeanMessage(
    val avator_middle: String,
    val name: String,
    val nickname: String,
    val stu_grade: String,
    val sex: Int,
    val birthyear: Int,
    val birthmouth: Int,
    val birthday: Int,
    var use_nick: Int,
    val address: String,
    val birthprovince: String,
    val birthcity: String,
    val birtharea: String,
    val stu_school: String,
    val birth: String,
    val is_hzx_stu: Boolean,
    val is_check: Int
)
