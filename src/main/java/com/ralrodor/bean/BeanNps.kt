/*
 * Holds an id, a title, an integer status and a text field, all immutable and non-null.
 */
package com.ralrodor.bean

data class BeanNps(
    val nps_id: Int,
    val nps_title: String,
    val nps_status: Int,
    val nps_vcmt: String
)
