/*
 * Immutable record of a color string, icon string, integer key and title, the same fields StarCfg
 * has.
 */
package com.ralrodor.bean

data class Skilled(
    val color: String,
    val icon: String,
    val key: Int,
    val title: String
)
