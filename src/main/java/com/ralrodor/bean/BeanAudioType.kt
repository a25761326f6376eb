/*
 * Immutable record pairing a type string with an integer index.
 */
package com.ralrodor.bean

data class BeanAudioType(
    val type: String,
    val index: Int
)
