/*
 * Wraps a single audio link string in an immutable data class.
 */
package com.ralrodor.bean

data class BeanSingSound (
        //音频链接
        val audioUrl: String
)
