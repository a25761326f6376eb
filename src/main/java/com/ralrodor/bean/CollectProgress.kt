/*
 * Groups sixteen read-only values with no logic of its own: integer counters and flags, text,
 * several lists and nested records.
 */
package com.ralrodor.bean

/**
 * Every property is non-null with no default, so each value, lists included, must be supplied at
 * construction.
 */
data class CollectProgress(
    val pass: Int,
    val rate: Int,
    val red_point_btn: RedPointBtn,
    val status: Int,
    val shai_progress: BeanShai,
    val status_array: List<StatusArray>,
    val status_title: String,
    val study_button: List<StudyButton>,
    val total: Int,
    val total_words: Int,
    val type_list: List<Type>,
    val check_times_arr: List<BeanDoTimeStr>,
    val check_total_data: BeanCheckTotalData,
    val word_list: List<Word>,
    val is_study_add_total: Int,
    val check_pass_error_num: Int
)
