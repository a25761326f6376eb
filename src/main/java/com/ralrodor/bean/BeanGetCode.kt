/*
 * Immutable holder that pairs a BeanInfo with a BeanStatusOld status.
 */
package com.ralrodor.bean

data class BeanGetCode(
    val info: BeanInfo,
    val status: BeanStatusOld//状态
)
