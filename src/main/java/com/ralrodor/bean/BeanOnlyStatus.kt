/*
 * Wraps a single BeanStatusOld value, so equality compares only that status.
 */
package com.ralrodor.bean

data class BeanOnlyStatus(
    val status: BeanStatusOld
)
