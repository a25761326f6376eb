/*
 * Holds an Int type, an Int suId and a String id, all non-null.
 */
package com.ralrodor.bean

data class BeanInitCamera(
    val type: Int,
    val suId: Int,
    val id: String
)
