/*
 * Pairs a title with an integer id in a read-only value object.
 */
package com.ralrodor.bean

data class BeanStudyModeMenu(
    val title: String,
    val id: Int
)
