/*
 * Immutable record grouping a pt_id and pt_title with a bv_id.
 */
package com.ralrodor.bean

data class BeanProduct(
    val pt_id: Int,
    val pt_title: String,
    val bv_id: Int
)
