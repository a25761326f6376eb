/*
 * Describes one word with its text, translation, media, example sentences and hearing and writing
 * counters. It is Serializable, so Java serialization works only if the sentence list and its
 * BeanSentence items are serializable too.
 */
package com.ralrodor.bean

import java.io.Serializable

/**
 * Only hear_right_times, write_right_times, isRight and isShow are var. Changing them in place
 * also changes equals and hashCode.
 */
data class BeanWordList(
    val id: Int,
    val word: String,
    val chinese: String,
    val image: String,
    val audio: String,
    val sentence: List<BeanSentence>,
    val hear_times: Int,
    var hear_right_times: Int,
    val write_times: Int,
    var write_right_times: Int,
    val hear_color: String,
    val write_color: String,
    var isRight: Boolean,
    var isShow: Boolean,
    val total_right_times: Int
) : Serializable
