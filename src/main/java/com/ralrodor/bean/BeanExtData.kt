/*
 * Plain immutable record of two integer and seven string values, compared by value.
 */
package com.ralrodor.bean

data class BeanExtData(
    val RoomId: Int,
    val appId: Int,
    val suc_id: String,
    val title: String,
    val UserId: String,
    val Token: String,
    val fileId: String,
    val video_dur: String,
    val video_url: String
)
