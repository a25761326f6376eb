/*
 * Holds an integer id and a title as immutable fields that compare by value.
 */
package com.ralrodor.bean

data class BeanNowGrade(
    val gd_id: Int,
    val title: String
)
