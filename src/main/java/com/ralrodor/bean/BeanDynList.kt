/*
 * Three read-only strings forming one BeanDynList entry, the element type of BeanDynData's list.
 */
package com.ralrodor.bean

data class BeanDynList(
        val stu_name: String,
        val task_name: String,
        val msg: String
)
