/*
 * Immutable message pairing a type and index with a BeanAudioBuffer payload.
 */
package com.ralrodor.bean

data class BeanAudioMsg(
    val type: String,

    val index: Int,
    val data: BeanAudioBuffer
)
