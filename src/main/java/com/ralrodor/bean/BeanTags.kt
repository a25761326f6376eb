package com.ralrodor.bean

/**
 * Color and title stay raw strings, and nothing here parses or checks them.
 */
data class BeanTags(
    val color: String,
    val title: String
)
