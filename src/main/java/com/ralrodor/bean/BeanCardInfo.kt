/*
 * Wraps a single integer pt_id in a data class.
 */
package com.ralrodor.bean

data class BeanCardInfo(
    val pt_id: Int
)
