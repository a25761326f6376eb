/*
 * Immutable data class wrapping a single list of BeanPrintHistory entries.
 */
package com.ralrodor.bean

data class BeanWordsBookHistory(
    val list: List<BeanPrintHistory>
)
