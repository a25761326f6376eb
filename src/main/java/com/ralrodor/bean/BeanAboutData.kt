/*
 * Pairs a title with a string value, both required and non-null.
 */
package com.ralrodor.bean

data class BeanAboutData(
    val title: String,
    val value: String
)
