package com.ralrodor.bean

/**
 * Expired-homework prompt block; is_show decides whether it and its button appear.
 */
data class BeanGuoqi (
        val is_show : Int, //	显示过期作业提示模块： (0，不显示） ，（1,显示）
        val text : String  ,//	说明标题
        val xq_button : BeanXQ
)
