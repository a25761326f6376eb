/*
 * Holds one word entry with its pronunciations, Chinese meaning, example sentence and audio
 * fields.
 */
package com.ralrodor.bean

/**
 * isChecked is the only mutable field and starts true unless a value is passed.
 */
data class BeanWordsList(

    val id: String,
    var isChecked: Boolean = true, //是否是勾选状态
    val dateline: Long,
    val add_date: String,
    val word_id: Int,
    val word: String,
    val phonetic_e: String,
    val phonetic_a: String,
    val chinese: String,
    val sentence: String,
    val sentence_audio: String,
    val word_audio: String,
    val use_pnum: Int
)
