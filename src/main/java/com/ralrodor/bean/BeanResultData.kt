/*
 * Value holder pairing a refresh_words flag with a list of BeanEnglishChapterList entries.
 */
package com.ralrodor.bean

data class BeanResultData(val refresh_words: Boolean, val list: List<BeanEnglishChapterList>)
