package com.ralrodor.bean

/**
 *  描述：分享的Bean类
 */
data class BeanShareImage(
        //image:图片,text:文字
        val type:String,
        //图片链接或文字
        val data:String
)
