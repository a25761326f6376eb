/*
 * Has the same fields as Skilled but is a separate type, so a StarCfg never equals a Skilled.
 */
package com.ralrodor.bean

data class StarCfg(
    val color: String,
    val icon: String,
    val key: Int,
    val title: String
)
