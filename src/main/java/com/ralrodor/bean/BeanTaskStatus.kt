/*
 * Holds a status with an integer color code, description text and integer current status.
 */
package com.ralrodor.bean

data class BeanTaskStatus(
    val color_code: Int,
    val desc: String,
    val current_status: Int
)
