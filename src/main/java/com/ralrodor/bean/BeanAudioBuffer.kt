/*
 * Immutable pair of an audio type string and raw audio bytes.
 */
package com.ralrodor.bean

data class BeanAudioBuffer(
    // 音频类型
    val type: String,

    val data: ByteArray
)
