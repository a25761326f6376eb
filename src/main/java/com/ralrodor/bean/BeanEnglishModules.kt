/*
 * Immutable record of one module, with every field held as a string.
 */
package com.ralrodor.bean

data class BeanEnglishModules(
    val id: String,
    val type: String,
    val icon: String,
    val completed: String,
    val name: String
)
