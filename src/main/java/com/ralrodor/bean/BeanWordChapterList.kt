/*
 * Holds one chapter's data in an immutable data class: the chapter, its word and type lists, study
 * buttons, counters and several configuration objects. Every field is a val, so changed values
 * need copy().
 */
package com.ralrodor.bean

/**
 * No field is nullable, so every value must be supplied when the object is built, and no range is
 * checked on pass, rate, total or total_words.
 */
data class BeanWordChapterList(
    val AttachParameter: AttachParameter,
    val chapter: Chapter,
    val check_times_arr: List<BeanDoTimeStr>,
    val check_total_data: BeanCheckTotalData,
    val distence_bz_list: List<DistenceBz>,
    val pass: Int,
    val pass_bz_cfg: BeanPassBzCfg,
    val pass_bz_list: List<PassBz>,
    val rate: Int,
    val red_point_btn: RedPointBtn,
    val study_button: List<StudyButton>,
    val total: Int,
    val total_words: Int,
    val type_list: List<Type>,
    val word_list: List<Word>,
    val zy_bz_key: Int,
    val zy_bz_list: List<ZyBz>
)
