package com.ralrodor.bean

/**
 * 分享bean
 */
data class BeanShare(
        val title:String,
        val content:String,
        val img:String,
        val url:String
)
