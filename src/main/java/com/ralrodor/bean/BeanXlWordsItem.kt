/*
 * Holds an Int id, an Int type and one BeanXlWordsItemData; BeanXlWords lists these.
 */
package com.ralrodor.bean

data class BeanXlWordsItem(
    val id: Int,
    val type: Int,
    val data: BeanXlWordsItemData
)
