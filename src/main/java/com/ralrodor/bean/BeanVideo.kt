/*
 * Immutable video data class; appId is an Int here but a String in BeanVideoData.
 */
package com.ralrodor.bean

data class BeanVideo(
    val appId: Int,
    val video_dur: String,
    val fileId: String,
    val image_url: String,
    val video_url: String
)
