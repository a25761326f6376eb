/*
 * Wraps an integer code and desc string around a list of BeanCourseStatusData.
 */
package com.ralrodor.bean

data class BeanCourseStatus(
    val code: Int,
    val `data`: List<BeanCourseStatusData>,
    val desc: String
)
