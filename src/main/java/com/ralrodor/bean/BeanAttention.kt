/*
 * Immutable holder pairing a data list of BeanAtt entries with a status.
 */
package com.ralrodor.bean

data class BeanAttention(
    val data: List<BeanAtt>,
    val status: BeanStatusOld
)
