/*
 * Serializable, immutable video data class that stores appId and suc_id as Strings.
 */
package com.ralrodor.bean

import java.io.Serializable

data class BeanVideoData(
    val suc_id: String,
    val fileId: String,
    val appId: String,
    val isShow: Int,
    val image_url: String
):Serializable
