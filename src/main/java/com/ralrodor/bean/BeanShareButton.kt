package com.ralrodor.bean

/**
 *  描述： 分享按钮
 */
data class BeanShareButton (
        //is_show0:不展示,1:展示
        val is_show:Int,
        //分享链接
        val share_url:String,
        //二维码图片链接
        val code_url:String

)
