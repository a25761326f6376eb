/*
 * Carries action, gs_id and tu_id, all kept as strings, not integers.
 */
package com.ralrodor.bean

data class BeanGift(
    val action: String,
    val gs_id: String,
    val tu_id: String
)
