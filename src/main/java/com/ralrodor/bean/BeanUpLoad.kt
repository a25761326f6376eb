/*
 * Holds two strings, re and voice_url; as a data class, equality compares both fields.
 */
package com.ralrodor.bean

data class BeanUpLoad(
    val re: String,
    val voice_url: String
)
