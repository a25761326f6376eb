/*
 * Holds a titled entry's string id, its tag ids and tag objects, plus its download data.
 */
package com.ralrodor.bean

data class BeanTagTitle(
    val id: String,
    val title: String,
    val tag_ida: List<Int>,
    val tag_list: List<BeanTag>,
    val download_data: BeanDownData
)
