/*
 * Pairs an integer status with a title; instances are equal when both match.
 */
package com.ralrodor.bean

data class BeanGiftStatus(
    val status: Int,
    val title: String
)
