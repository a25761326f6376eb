/*
 * Pairs a text string with a BeanXlWordsAudio value in an immutable, value-compared holder.
 */
package com.ralrodor.bean

data class BeanXlWordsItemData(
    val text:String,
    val audio:BeanXlWordsAudio
)
