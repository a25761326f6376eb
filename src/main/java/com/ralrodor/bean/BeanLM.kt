/*
 * Wraps a single list of strings in a value-compared data class.
 */
package com.ralrodor.bean

data class BeanLM(
    val lm: List<String>
)
