/*
 * Task record with integer ids and tu_status; created_at and updated_at stay unparsed strings.
 */
package com.ralrodor.bean

data class BeanGetTask(
    val tk_id: Int,
    val uid: Int,
    val tu_status: Int,
    val updated_at: String,
    val created_at: String,
    val id: Int,
)
