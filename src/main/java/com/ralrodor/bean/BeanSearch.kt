/*
 * Wraps one list; equality compares the list element by element.
 */
package com.ralrodor.bean

data class BeanSearch(
    val search_list: List<BeanSearchList>
)
