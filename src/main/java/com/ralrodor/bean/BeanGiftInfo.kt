/*
 * Pairs a BeanStatusOld status with a BeanGiftData payload, and neither may be null.
 */
package com.ralrodor.bean

data class BeanGiftInfo(
    val status: BeanStatusOld,
    val data: BeanGiftData
)
