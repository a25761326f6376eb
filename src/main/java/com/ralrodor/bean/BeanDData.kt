/*
 * Holds integer score, credit, star and count values, a string rate, and use time as number and
 * text.
 */
package com.ralrodor.bean

data class BeanDData(
    val score: Int,
    val credit: Int,
    val star: Int,
    val one_rate: String,
    val q_num: Int,
    val q_wnum: Int,
    val use_time: Int,
    val use_time_str: String
)
