/*
 * Immutable value pairing a report's task name with its as_id string.
 */
package com.ralrodor.bean

data class BeanReportsData(
    val task_name: String,
    val as_id: String
)
