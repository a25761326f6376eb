/*
 * Pairs an integer id and text with an audio URL string.
 */
package com.ralrodor.bean

data class BeanPinYinList(
    val id: Int,
    val text: String,
    val audio_url:String
)
