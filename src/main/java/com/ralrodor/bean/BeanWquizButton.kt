package com.ralrodor.bean

/**
 * 功能按钮
 *   "title":"我的痛点",
"num":0,
"key":"wquiz",
"icon":图标地址,
"color_s":"#EE9213",
"color_e":"#EE9213",
"bg_color":"#EE9213",
"font_color":"#EE9213",
"url":"index.php?s=ReActivity\/myWrongQuestions" //（"key":"d_class"/"d_work" url为空）
 */
data class BeanWquizButton(
    val title: String,
    val num: Int,
    val key: String,
    val icon: String,
    val color_s: String,
    val color_e: String,
    val bg_color: String,
    val font_color: String,
    val url: String,
)
