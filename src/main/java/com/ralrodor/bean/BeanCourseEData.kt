/*
 * Groups two status strings, a rest_day count and a course title as read-only values.
 */
package com.ralrodor.bean

data class BeanCourseEData(
    val kc_status:String,
    val kc_status_title:String,
    val rest_day:Int,
    val course_title:String
)
