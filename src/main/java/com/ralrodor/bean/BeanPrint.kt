/*
 * Value holder pairing a key string with a title string.
 */
package com.ralrodor.bean

data class BeanPrint(
        val key: String,
        val title: String
)
