/*
 * Holds totals beside passed counts for chapters, sections and units; data class equality compares
 * all seven.
 */
package com.ralrodor.bean

data class BeanStat(
    val chapter_count: Int,
    val chapter_passed_count: Int,
    val nps_passed_count: Int,
    val nps_unit_count: Int,
    val nps_unit_passed_count: Int,
    val section_count: Int,
    val section_passed_count: Int
)
