/*
 * Groups a total count with course, grade and BeanBvInfo lists; nothing ties total to list sizes.
 */
package com.ralrodor.bean

data class BeanAllCourseList(
    val total:Int,
    val list:List<BeanHomeCourse>,
    val gradeList:List<BeanHomeGradeList>,
    val bvList:List<BeanBvInfo>
)
