/*
 * Pairs an Int is_show with a BeanDressupData payload and a BeanDressupBtn in one read-only value.
 */
package com.ralrodor.bean

data class BeanDressup(
    val is_show: Int,
    val data: BeanDressupData,
    val dressup_button: BeanDressupBtn
)
