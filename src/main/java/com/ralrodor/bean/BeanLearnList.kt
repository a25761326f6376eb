/*
 * Groups three typed lists with one integer flag in an immutable data class.
 */
package com.ralrodor.bean

data class BeanLearnList(
    val class_list: List<BeanStudyClassList>,
    val is_organ: Int,
    val course_list: List<BeanLearnCourseList>,
    val subject_list: List<BeanSubjectList>
)
