/*
 * Immutable holder of six string fields: name, avatar URL, and card and coin details.
 */
package com.ralrodor.bean

data class BeanStuVipInfo(
    val name: String,
    val avatar_url: String,
    val card_num: String,
    val card_name: String,
    val coin_name: String,
    val coin_num: String
)
