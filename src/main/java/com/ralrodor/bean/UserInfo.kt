/*
 * Immutable user record in which uid and stu_grade have no defaults, so skipping any string field
 * means passing stu_grade by name.
 */
package com.ralrodor.bean

data class UserInfo(
    val uid: Int,
    val username: String = "",
    val avatar_middle: String = "",
    val name: String = "",
    val stu_id: String = "",
    val stu_grade: String
)
