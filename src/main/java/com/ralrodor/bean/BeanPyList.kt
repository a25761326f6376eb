/*
 * Pairs an Int key and two strings with a read-only list of BeanPinYinList entries.
 */
package com.ralrodor.bean

data class BeanPyList(
    val key: Int,
    val title: String,
    val name: String,
    val list: List<BeanPinYinList>
)
