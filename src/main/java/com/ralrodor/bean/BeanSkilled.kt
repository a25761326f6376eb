/*
 * Serializable item whose type string decides how key is read: a YouTube id, an image link or
 * plain text, alongside a background color and a share title.
 */
package com.ralrodor.bean

import java.io.Serializable

data class BeanSkilled (
        //youtu:youtube图片,img:图片链接,text:纯文字
        val type:String,
        //youtube视频id,图片链接或者文字
        val key:String,
        //背景色
        val color:String,
        //分享标题
        val title:String
): Serializable
