/*
 * Immutable record of a type, title, status and url, all kept as strings.
 */
package com.ralrodor.bean

data class BeanLiveDoList(
        val type: String,
        val title: String,
        val status: String,
        val url: String
)
