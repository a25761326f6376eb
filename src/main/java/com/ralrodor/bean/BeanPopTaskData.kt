/*
 * Holds only the task list, a non-null List of BeanTkList entries.
 */
package com.ralrodor.bean

data class BeanPopTaskData(
    val task_list: List<BeanTkList>
)
