/*
 * Describes a button with is_show and have_use values, a title, link, icon and BeanAiList entries.
 */
package com.ralrodor.bean

data class BeanAIBtn(
    val is_show: Int,
    val have_use: Int,
    val title: String,
    val link_url: String,
    val icon: String,
    val list: List<BeanAiList>
)
