/*
 * Wraps one list of strings in a value-compared data class.
 */
package com.ralrodor.bean

data class BeanLW(
    val urlList : List<String>
)
