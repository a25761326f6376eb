/*
 * Wraps one non-nullable BeanStatusOld, so equality compares only that status.
 */
package com.ralrodor.bean

data class BeanAddress(
    val status: BeanStatusOld
)
