/*
 * Wraps one list of BeanTyCourseList items; equality compares that list.
 */
package com.ralrodor.bean

data class BeanAppTool(
    val list : List<BeanTyCourseList>
)
