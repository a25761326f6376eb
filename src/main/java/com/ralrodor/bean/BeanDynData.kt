/*
 * Holds an Int isShow beside the list of BeanDynList entries; data class equality compares both
 * fields.
 */
package com.ralrodor.bean

data class BeanDynData(
    val isShow: Int,
    val list: List<BeanDynList>
)
