package com.ralrodor.bean

/**
 * The list property is nullable, so callers must treat null apart from an empty list.
 */
data class BeanOrder(
    val list: List<BeanOrderList>?,
    val status: BeanStatusOld
)
