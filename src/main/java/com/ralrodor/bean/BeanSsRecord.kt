/*
 * Holds refText, coreType and userId strings plus eight Int fields; all eleven are read-only vals.
 */
package com.ralrodor.bean

data class BeanSsRecord(
    val refText: String,
    val coreType: String,
    val userId: String,
    val allow_multipron: Int,
    val realtime_feedback: Int,
    val paragraph_need_word_score: Int,
    val attachAudioUrl: Int,
    val sequential_reading: Int,
    val duration: Int,
    val soundIntensityEnable: Int,
    val output_rawtext: Int
)
