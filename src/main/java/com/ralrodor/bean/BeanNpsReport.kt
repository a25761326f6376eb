/*
 * Holds a report's attempt count, time as a number and as text, and passed-versus-total counts of
 * units, sections and chapters.
 */
package com.ralrodor.bean

data class BeanNpsReport(
    val is_show: Int,
    val do_times: Int,
    val total_time: Int,
    val do_unit_num: Int,
    val pass_unit_num: Int,
    val total_unit_num: Int,
    val total_section_num: Int,
    val pass_section_num: Int,
    val total_chapter_num: Int,
    val pass_chapter_num: Int,
    val total_time_str: String,
    val nps_name: String,
    val report_words: String
)
