/*
 * Immutable holder of a box's id, status, titles, picture and float coin amounts and progress.
 */
package com.ralrodor.bean

data class BeanBoxInfo(
    val gs_id: Int,
    val status: Int,
    val status_title: String,
    val title: String,
    val pic_url: String,
    val need_coin: Float,
    val have_coin: Float,
    val progress: Float
)
