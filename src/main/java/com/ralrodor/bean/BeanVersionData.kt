/*
 * Pairs a read-only list of BeanBvList entries with one BeanTipWord value.
 */
package com.ralrodor.bean

data class BeanVersionData(
    val bvList: List<BeanBvList>,
    val tipWord: BeanTipWord
)
