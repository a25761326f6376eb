/*
 * Immutable record of nine String fields; any used as a number needs parsing first.
 */
package com.ralrodor.bean

data class BeanPanelInfo(
    val english_coin: String,
    val total_coin: String,
    val course_name: String,
    val progress: String,
    val rest_day: String,
    val total_unit: String,
    val completed_unit: String,
    val total_section: String,
    val completed_section: String
)
