/*
 * Audio entry where isPlaying defaults to false, but skipping it needs named arguments.
 */
package com.ralrodor.bean

data class BeanAudio(
    val text: String,
    val voice_user: String,
    val voice_url: String,
    val time: String,
    // 音频是否在播放
    val isPlaying: Boolean = false,
    val speed: String,
)
