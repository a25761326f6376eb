/*
 * Immutable data class grouping three String values: kind, open and url.
 */
package com.ralrodor.bean

data class BeanPushCustom(
    val kind: String,
    val open: String,
    val url: String
)
