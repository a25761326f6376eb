/*
 * Immutable value pairing a Boolean stat flag with a BeanStatusOld status.
 */
package com.ralrodor.bean

data class BeanPay (
    val stat: Boolean,
    val status: BeanStatusOld
)
