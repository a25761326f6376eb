/*
 * Groups a list of BeanXlAi records with one BeanXlAiTip value.
 */
package com.ralrodor.bean

data class BeanXlAiList(
    val list: List<BeanXlAi>,
    val tip_data: BeanXlAiTip
)
