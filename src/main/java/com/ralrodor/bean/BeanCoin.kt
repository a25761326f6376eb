/*
 * One coin record; all four fields, even date and coin_num, are plain strings.
 */
package com.ralrodor.bean

data class BeanCoin(
    val xh: String,
    val date: String,
    val operate: String,
    val coin_num: String
)
