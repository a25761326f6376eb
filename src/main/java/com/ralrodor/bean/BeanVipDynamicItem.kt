/*
 * One entry in the dynamic list, pairing an avatar with a text.
 */
package com.ralrodor.bean

data class BeanVipDynamicItem(
    val `avatar`: String,//学习头像，无头像则使用默认头像
    val text: String//感言内容
)
