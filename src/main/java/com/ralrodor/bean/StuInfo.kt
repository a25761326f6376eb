/*
 * Data class holding stu_grade, stu_id, stu_name and uid with generated equality.
 */
package com.ralrodor.bean

data class StuInfo(
    val stu_grade: Int,
    val stu_id: String,
    val stu_name: String,
    val uid: Int
)
