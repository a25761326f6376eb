/*
 * Groups BeanHistoryList entries under one type and title.
 */
package com.ralrodor.bean

/**
 * The list may be empty, and type here is a String.
 */
data class BeanTypeHistory(
    val type: String,
    val title: String,
    val list: List<BeanHistoryList>
)
