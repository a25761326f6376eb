/*
 * Title and text pair; data class equality compares both strings.
 */
package com.ralrodor.bean

data class BeanTryDelay(
    val title: String,
    val text: String,
)
