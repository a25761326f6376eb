/*
 * Immutable record of three Int values, compared field by field.
 */
package com.ralrodor.bean

data class StudyIda(
    val dateline: Int,
    val id: Int,
    val times: Int
)
