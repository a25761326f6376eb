/*
 * Immutable title, key and url triple; unlike neighbouring beans, it is not Serializable.
 */
package com.ralrodor.bean

data class BeanStartBtn(
    val title: String,
    val key: String,
    val url: String,
)
