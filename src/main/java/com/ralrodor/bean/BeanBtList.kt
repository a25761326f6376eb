/*
 * Immutable holder of an entry's key, title, url, image, can_use value, time tip and
 * BeanHistoryData.
 */
package com.ralrodor.bean

data class BeanBtList(
    val key: String,
    val title: String,
    val can_use: Int,
    val time_tip: String,
    val url: String,
    val history: BeanHistoryData,
    val image: String
)
