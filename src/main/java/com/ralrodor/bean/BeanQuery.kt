/*
 * Groups three integer ids, and data-class equality compares all three.
 */
package com.ralrodor.bean

data class BeanQuery(
    val uid: Int,
    val ctm_id: Int,
    val sc_id: Int
)
