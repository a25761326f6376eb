/*
 * Immutable holder pairing an Int isShow and a title with a list of BeanPDFList entries.
 */
package com.ralrodor.bean

data class BeanFileDownLoadBtn(
    val isShow: Int,
    val title: String,
    val list: List<BeanPDFList>
)
