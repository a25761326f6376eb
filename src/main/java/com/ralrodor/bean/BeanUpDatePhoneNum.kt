/*
 * Immutable data holder whose only field is a BeanStatusOld status value.
 */
package com.ralrodor.bean

data class BeanUpDatePhoneNum(
    val status: BeanStatusOld
)
