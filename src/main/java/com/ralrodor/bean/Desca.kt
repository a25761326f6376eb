/*
 * Has the same fields as Desc but is a separate type, so a Desca never equals a Desc.
 */
package com.ralrodor.bean

data class Desca(
    val icon: String,
    val text: String
)
