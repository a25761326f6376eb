/*
 * Combines a BeanBgDressup and a BeanDjDressUp into one read-only value, the data held by
 * BeanDressup.
 */
package com.ralrodor.bean

data class BeanDressupData(
    val bg_dressup_data: BeanBgDressup,
    val dj_dressup_data: BeanDjDressUp
)
