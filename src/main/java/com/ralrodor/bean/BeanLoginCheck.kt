/*
 * Immutable holder of three string fields and a nested BeanStatusOld status.
 */
package com.ralrodor.bean

data class BeanLoginCheck(
    val popup: String,
    val check_id: String,
    val image: String,
    val status: BeanStatusOld,
)
