/*
 * Immutable record of nine fields with a nested RedPointBtn and several typed lists.
 */
package com.ralrodor.bean

data class TotalProgress(
    val pass: Int,
    val rate: Int,
    val red_point_btn: RedPointBtn,
    val study_button: List<StudyButton>,
    val total: Int,
    val total_words: Int,
    val type_list: List<Type>,
    val check_times_arr: List<BeanDoTimeStr>,
    val word_list: List<Any>
)
