/*
 * Holds three strings: a title, a tip and a tip color value.
 */
package com.ralrodor.bean

data class BeanPGList(
    val title: String,
    val tip: String,
    val tip_color: String
)
