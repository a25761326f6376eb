/*
 * Content entry data; being Serializable, its BeanVideoData field must also be Serializable.
 */
package com.ralrodor.bean

import java.io.Serializable

data class BeanContentDesc(
    val video_data:BeanVideoData,
    val desc: String,
    val pic_url: String,
    val type: String,
    val isShow: Int
):Serializable{

}
