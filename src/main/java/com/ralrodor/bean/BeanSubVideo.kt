/*
 * Describes one video by id, title, description, file id and two URLs.
 */
package com.ralrodor.bean

import java.io.Serializable

data class BeanSubVideo(
    val id: Int,
    val title: String,
    val desc: String,
    val fileId: String,
    val video_url: String,
    val image_url: String
) : Serializable
