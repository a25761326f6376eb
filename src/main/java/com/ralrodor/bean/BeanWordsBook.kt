/*
 * Immutable data class holding title strings, a string c_id, an integer type_id and four lists of
 * nested records.
 */
package com.ralrodor.bean

data class BeanWordsBook(
    val list: List<BeanWordsList>,
    val chapter_list: List<BeanClist>,
    val c_id: String,
    val type_id: Int,
    val type_array: List<BeanTypeArr>,
    val title: String,
    val sub_title: String,
    val sort_array: List<BeanSortArray>
)
