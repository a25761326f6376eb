package com.ralrodor.bean

import java.io.Serializable

/**
 * Serializable so it can be passed in Intent or Bundle extras.
 */
data class BeanHardBtn (
        val is_show: Int,//是否显示按钮 1:显示 0:不显示
        val title: String,//按钮展示文案
        val color: String//按钮背景色
   ) : Serializable
