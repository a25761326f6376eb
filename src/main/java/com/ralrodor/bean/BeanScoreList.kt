/*
 * Immutable three-Int record; equal instances must match in all three.
 */
package com.ralrodor.bean

data class BeanScoreList(
    val score: Int,
    val ed_id: Int,
    val ol_id: Int
)
