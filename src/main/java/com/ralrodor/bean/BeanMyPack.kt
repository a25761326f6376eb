/*
 * Immutable value pairing a title with its list of BeanPackList entries.
 */
package com.ralrodor.bean

data class BeanMyPack(
    val title: String,
    val list: List<BeanPackList>
)
