/*
 * Holds an Int is_show and a list of BeanXlWordsItem entries.
 */
package com.ralrodor.bean

data class BeanXlWords(
    val is_show: Int,
    val words: List<BeanXlWordsItem>
)
