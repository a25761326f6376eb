/*
 * Immutable pair of a text string and a voice_url string.
 */
package com.ralrodor.bean

data class BeanXlWordsAudio(
    val text: String,
    val voice_url: String
)
