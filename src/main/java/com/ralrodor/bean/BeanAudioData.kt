/*
 * Wraps a BeanAudio, with isPlaying and isPlayed as mutable Ints defaulting to 0.
 */
package com.ralrodor.bean

data class BeanAudioData(
    val is_show: Int,
    val index: Int,
    // 音频标题
    val title: String,
    // 是否在播放
    var isPlaying : Int = 0,
    // 是否播放过
    var isPlayed: Int = 0,
    // 数据
    val data: BeanAudio
)
