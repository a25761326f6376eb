/*
 * Couples a BeanStatusOld with a MutableList of BeanChooseChapterList entries that callers may add
 * to or remove from in place.
 */
package com.ralrodor.bean

data class BeanChooseChapter(
    val status: BeanStatusOld,
    val data: MutableList<BeanChooseChapterList>
)
