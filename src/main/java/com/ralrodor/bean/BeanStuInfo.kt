/*
 * Immutable holder of eight string fields: names, uid, avatar URL, and card and coin details.
 */
package com.ralrodor.bean

data class BeanStuInfo(
    val stu_name: String,
    val uid: String,
    val name: String,
    val avatar_url: String,
    val card_num: String,
    val card_name: String,
    val coin_name: String,
    val coin_num: String
)
